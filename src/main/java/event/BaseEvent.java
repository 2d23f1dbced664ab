package event;

/** Event posted on EventBus to every open screen of the mvvm base (BaseActivity.onEvent). */
public class BaseEvent {
}
