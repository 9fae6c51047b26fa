/*
 * Empty Serializable class with no fields or methods, so its instances carry no data.
 */
package com.seldelio.app.mvp.model.entity.auth;

import java.io.Serializable;

public class MiniProgramModel implements Serializable {
}
