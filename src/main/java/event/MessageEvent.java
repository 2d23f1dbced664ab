package event;

/** Event posted on EventBus, plain or sticky, to every fragment of the mvvm base (BaseFragment.onEvent). */
public class MessageEvent {
}
