// Stand-in for the DTF face verification SDK (not served): the verification content with its capture description.
package faceverify;

import com.dtf.face.network.model.Meta;

public class ChameleonResult {
    public Meta meta;
}
