// Stand-in for the DTF face verification SDK (not served): the description of a verification's captured data.
package com.dtf.face.network.model;

import java.util.Map;

public class Meta {
    public int serialize;
    public String type;
    public Score score;
    public Map<String, Object> collectInfo;
}
