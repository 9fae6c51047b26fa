package com.seldelio.app.mvp.model.entity.chat;

import java.io.Serializable;

public class ChatDialogData implements Serializable {
}
