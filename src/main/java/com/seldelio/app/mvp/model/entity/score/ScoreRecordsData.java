package com.seldelio.app.mvp.model.entity.score;

import java.io.Serializable;

public class ScoreRecordsData implements Serializable {
}
