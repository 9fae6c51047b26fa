package com.seldelio.app.mvp.model.entity.account;

import java.io.Serializable;

public class IconGroup implements Serializable {
}
