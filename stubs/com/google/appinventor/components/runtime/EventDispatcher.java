// Stand-in for App Inventor's component runtime (not served here), written from this app's callers.
package com.google.appinventor.components.runtime;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Delivers a component's events to the forms that registered for them by component name.
 */
public class EventDispatcher {
    /**
     * For each event name, the forms and component names registered for it.
     */
    private static final Map<String, List<Map.Entry<Form, String>>> registrations = new HashMap<>();

    public static void registerEventForDelegation(Form form, String componentName, String eventName) {
        List<Map.Entry<Form, String>> entries = registrations.computeIfAbsent(eventName, name -> new ArrayList<>());
        SimpleEntry<Form, String> entry = new SimpleEntry<>(form, componentName);
        if (!entries.contains(entry)) {
            entries.add(entry);
        }
    }

    public static void unregisterEventForDelegation(Form form, String componentName, String eventName) {
        List<Map.Entry<Form, String>> entries = registrations.get(eventName);
        if (entries != null) {
            entries.remove(new SimpleEntry<>(form, componentName));
        }
    }

    /**
     * What a component calls when it fires an event: each registration for the event is offered
     * it, then the active form's generic handler, told whether none of them handled it. Gives
     * whether one did.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        // A copy, since a form unregisters a name that is no longer bound while it is offered the event.
        List<Map.Entry<Form, String>> entries = new ArrayList<>(registrations.getOrDefault(eventName, new ArrayList<>()));
        boolean handled = false;
        for (Map.Entry<Form, String> entry : entries) {
            handled |= entry.getKey().dispatchEvent(component, entry.getValue(), eventName, args);
        }
        // Every event reaches the active form's generic handler in this stub; App Inventor's
        // dispatcher uses the component's dispatch delegate and first asks its canDispatchEvent.
        Form.getActiveForm().dispatchGenericEvent(component, eventName, !handled, args);
        return handled;
    }

    /**
     * The name that a handler is bound under: "componentName$eventName".
     */
    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }
}
