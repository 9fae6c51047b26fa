package com.seldelio.app.mvp.model.entity.system;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps a list of Area entries; the list is null unless filled.
 */
public class AreasData implements Serializable {

    private List<Area> areas;

    public List<Area> getAreas() {
        return areas;
    }
}
