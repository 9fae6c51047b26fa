package com.seldelio.app.mvp.model.entity.forum;

import java.io.Serializable;

public class PostCommentData implements Serializable {
}
