// Stand-in for the DTF face verification SDK (not served): the collection settings the server
// sends (retry limit, scan seconds, language pack version).
package com.dtf.face.config;

public class Coll {
    public int retry;
    public int time;
    public String multiLangVer;
}
