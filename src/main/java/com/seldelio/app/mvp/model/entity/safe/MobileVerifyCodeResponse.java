package com.seldelio.app.mvp.model.entity.safe;

import java.io.Serializable;

public class MobileVerifyCodeResponse implements Serializable {
}
