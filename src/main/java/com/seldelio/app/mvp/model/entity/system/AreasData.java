package com.seldelio.app.mvp.model.entity.system;

import java.io.Serializable;

public class AreasData implements Serializable {
}
