package com.seldelio.app.mvp.model.entity.gold;

import java.io.Serializable;

public class GoldSellResponse implements Serializable {
}
