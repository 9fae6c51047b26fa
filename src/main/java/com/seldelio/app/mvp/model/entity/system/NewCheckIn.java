/*
 * Declares an empty class; instances carry no fields or data.
 */
package com.seldelio.app.mvp.model.entity.system;

public class NewCheckIn {

}
