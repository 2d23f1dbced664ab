// Stand-in for the Agora demo module (not served): the custom frame source handed to the engine.
package v3;

public class CustomVideoSource {
}
