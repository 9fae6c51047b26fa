package com.seldelio.app.mvp.model.entity.profile;

import java.io.Serializable;

public class CheckinStatus implements Serializable {
}
