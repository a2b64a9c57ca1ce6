// Stand-in for App Inventor's runtime module com.google.youngandroid.runtime (not served here),
// written from this app's callers.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.mapping.Symbol;
import kawa.standard.Scheme;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The runtime that screens call to set properties and add components by name. Names are looked
 * up in the active form.
 */
public class runtime {
    public static final runtime $instance = new runtime();

    /**
     * *this-is-the-repl*: Boolean.TRUE while the app is developed live.
     */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

    /**
     * Loads the module. It keeps no state of its own to set up.
     */
    public void run() {
    }

    /**
     * Called when a screen has run its body. It keeps no state of its own to set up.
     */
    public static void initRuntime() {
    }

    /**
     * Sets the property of the named component: the value becomes what type says ('text,
     * 'number or 'boolean) and what the setter takes, then the component's public method named
     * like the property is called with it, and its result returned.
     */
    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        Object target = lookupComponent(component);
        String name = property.toString();
        for (Method setter : target.getClass().getMethods()) {
            if (setter.getName().equals(name) && setter.getParameterCount() == 1) {
                try {
                    return setter.invoke(target, coerce(value, type.toString(), setter.getParameterTypes()[0], name));
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new YailRuntimeError("The component " + component + " has no property " + name, "Property Setter Error");
    }

    /**
     * Makes the component of the named class in the named container, stores it in the form's
     * public field of that name and binds the name in the form environment, then runs the thunk
     * that sets its properties.
     */
    public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName, Object initThunk) throws Throwable {
        Form form = Form.getActiveForm();
        Object component = Invoke.make.apply2(componentType, lookupComponent(containerName));
        SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
        form.addToFormEnvironment((Symbol) componentName, component);
        Scheme.applyToArgs.apply1(initThunk);
        return component;
    }

    /**
     * The component bound under the name in the active form; the form itself under its own name
     * while that name is not bound yet.
     */
    private static Object lookupComponent(Object name) throws Throwable {
        Form form = Form.getActiveForm();
        Object component = form.lookupInFormEnvironment((Symbol) name, Boolean.FALSE);
        if (component == Boolean.FALSE && name == SlotGet.field.apply2(form, "form$Mnname$Mnsymbol")) {
            return form;
        }
        if (component == Boolean.FALSE) {
            throw new YailRuntimeError("No component named " + name, "Runtime Error");
        }
        return component;
    }

    /**
     * Only 'text, 'boolean and 'number are converted in this stub, and any other type fails; App
     * Inventor's runtime also coerces types such as 'any, 'list and 'component.
     */
    private static Object coerce(Object value, String type, Class<?> parameter, String property) {
        if (type.equals("text") && value != null) {
            return value.toString();
        }
        if (type.equals("boolean") && value instanceof Boolean) {
            return value;
        }
        if (type.equals("number") && value instanceof Number) {
            Number number = (Number) value;
            if (parameter == int.class) {
                return number.intValue();
            }
            if (parameter == float.class) {
                return number.floatValue();
            }
            if (parameter == double.class) {
                return number.doubleValue();
            }
        }
        throw new YailRuntimeError("Cannot set " + property + " to " + value + " as " + type, "Property Setter Error");
    }
}
