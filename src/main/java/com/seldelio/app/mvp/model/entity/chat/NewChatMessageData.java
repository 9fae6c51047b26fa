/*
 * Empty Serializable class that declares no fields, so its instances carry nothing.
 */
package com.seldelio.app.mvp.model.entity.chat;

import java.io.Serializable;

public class NewChatMessageData implements Serializable {
}
