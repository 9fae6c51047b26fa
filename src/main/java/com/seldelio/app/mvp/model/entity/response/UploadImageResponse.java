package com.seldelio.app.mvp.model.entity.response;

import java.io.Serializable;

public class UploadImageResponse implements Serializable {
}
