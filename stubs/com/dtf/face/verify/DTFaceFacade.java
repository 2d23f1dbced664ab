// Stand-in for the DTF face verification SDK (not served): the extras handed to the next flow.
package com.dtf.face.verify;

import java.util.Map;

public class DTFaceFacade {
    public static Map<String, String> S_EXTRAS;
}
