package com.seldelio.app.mvp.model.entity.safe;

import java.io.Serializable;

public class EmailVerifyCodeResponse implements Serializable {
}
