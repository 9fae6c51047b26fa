package com.seldelio.app.mvp.model.entity.score;

import java.io.Serializable;

public class ScoreDetails implements Serializable {
}
