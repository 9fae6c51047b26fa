package com.seldelio.app.mvp.model.entity.safe;

import java.io.Serializable;

public class LoginRecord implements Serializable {
}
