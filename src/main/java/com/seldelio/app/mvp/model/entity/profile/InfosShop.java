package com.seldelio.app.mvp.model.entity.profile;

import java.io.Serializable;

public class InfosShop implements Serializable {
}
