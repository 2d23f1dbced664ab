// Replacement for the RongCloud IM SDK (not served): names a message content type on the wire.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    /** Stored in the conversation's history. */
    int ISPERSISTED = 1;
    /** Counted as unread (together with ISPERSISTED). */
    int ISCOUNTED = 2;

    /** The object name every client uses to decode the content into its class. */
    String value();

    int flag() default ISPERSISTED | ISCOUNTED;
}
