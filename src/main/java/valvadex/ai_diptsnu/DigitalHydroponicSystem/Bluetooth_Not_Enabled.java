/*
 * Defines the Bluetooth_Not_Enabled screen as an App Inventor Form whose setup runs as Kawa Scheme
 * code. The screen holds a bold label asking the user to enable Bluetooth and a vertical
 * arrangement showing an image. The constructor creates ModuleMethod handles that route through
 * the companion frame back into this object's methods. $define calls run(), which resets the
 * screen's state and either queues the form properties, the components and their init thunks, or
 * applies them at once inside the REPL. $define then registers events, creates each component
 * inside its container, binds globals, runs the init thunks and calls callInitialize on each
 * component. Events arrive through dispatchEvent and dispatchGenericEvent, which find their
 * handlers in the form environment and send failures to processException.
 */
package valvadex.ai_diptsnu.DigitalHydroponicSystem;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class Bluetooth_Not_Enabled extends Form implements Runnable {
    /**
     * Static reference to the live screen. run() clears it to null and $define sets it to this
     * only after run() returns, so code that reads it during run() sees null.
     */
    public static Bluetooth_Not_Enabled Bluetooth_Not_Enabled;
    /**
     * Zero-argument procedures for frame selectors 18 and 20 to 24. They are static, but every
     * constructor reassigns them, so they point at the frame of the screen built most recently.
     */
    static ModuleMethod nullValueThunkProc = null;
    static ModuleMethod formPropertiesThunkProc = null;
    static ModuleMethod labelAddThunkProc = null;
    static ModuleMethod labelInitThunkProc = null;
    static ModuleMethod arrangementAddThunkProc = null;
    static ModuleMethod arrangementInitThunkProc = null;
    /**
     * Symbols and strings naming procedures, properties, type tags and components. Each is
     * assigned once in the static initializer and passed to the runtime's property and component
     * calls.
     */
    static final SimpleSymbol lookupHandlerSymbol;
    static final SimpleSymbol dispatchGenericEventSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static final SimpleSymbol sendErrorSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol androidLogFormSymbol;
    static final SimpleSymbol getSimpleNameSymbol;
    static final FString verticalArrangementTypeNameForAdd;
    /**
     * Numeric property values, always passed to setAndCoerceProperty$Ex together with the number
     * type tag.
     */
    static final IntNum widthValue;
    static final SimpleSymbol widthProp;
    static final SimpleSymbol imageProp;
    static final IntNum heightValue;
    static final SimpleSymbol heightProp;
    static final SimpleSymbol verticalArrangement1Name;
    static final FString verticalArrangementTypeName;
    static final FString labelTypeNameForAdd;
    static final IntNum textColorValue;
    static final SimpleSymbol textColorProp;
    static final SimpleSymbol textProp;
    static final SimpleSymbol fontBoldProp;
    static final SimpleSymbol label1Name;
    static final FString labelTypeName;
    static final SimpleSymbol titleProp;
    static final SimpleSymbol sizingProp;
    static final SimpleSymbol booleanType;
    static final SimpleSymbol scrollableProp;
    static final SimpleSymbol screenOrientationProp;
    static final IntNum primaryColorDarkValue;
    static final SimpleSymbol primaryColorDarkProp;
    static final IntNum primaryColorValue;
    static final SimpleSymbol primaryColorProp;
    static final SimpleSymbol openScreenAnimationProp;
    static final SimpleSymbol closeScreenAnimationProp;
    static final SimpleSymbol numberType;
    static final IntNum backgroundColorValue;
    static final SimpleSymbol backgroundColorProp;
    static final SimpleSymbol textType;
    static final SimpleSymbol appNameProp;
    static final SimpleSymbol theNullValue;
    static final SimpleSymbol getMessageSymbol;
    static final SimpleSymbol formSymbol;
    public Boolean $Stdebug$Mnform$St;
    public Label Label1;
    public VerticalArrangement VerticalArrangement1;
    /**
     * Maps the screen symbol, the component names and the handler names to their values. run()
     * creates it under the form symbol's name.
     */
    public Environment form$Mnenvironment;
    /**
     * Holds the screen's global variables; $define fills it from the queued value thunks.
     */
    public Environment global$Mnvar$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Pending work lists that run() builds by prepending through the addTo methods. $define
     * reverses the component, global and after-creation lists so they are processed in insertion
     * order, but it registers events in the order the list is stored.
     */
    public LList events$Mnto$Mnregister;
    public LList components$Mnto$Mncreate;
    public LList global$Mnvars$Mnto$Mncreate;
    public LList form$Mndo$Mnafter$Mncreation;

    /**
     * Passes false as the default, so an unbound symbol yields FALSE, not null.
     * dispatchGenericEvent relies on this to skip missing handlers.
     */
    public Object lookupInFormEnvironment(Symbol sym) {
        return lookupInFormEnvironment(sym, false);
    }

    /**
     * Supplies the middle part of generic handler names; for example, a Label gives
     * any$Label$Click for a Click event. A null component throws a NullPointerException.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    public Bluetooth_Not_Enabled() {
        // Every Scheme-visible procedure is bound to a selector in a fresh frame. Each selector
        // number must match a case in the frame's match and apply switches, or the call falls
        // through to ModuleBody.
        ModuleInfo.register(this);
        Bluetooth_Not_Enabled$frame frame = new Bluetooth_Not_Enabled$frame();
        // Must be set before any ModuleMethod below can be called, because every frame case goes
        // through form.
        frame.form = this;

        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
        this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, androidLogFormSymbol, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, addToFormEnvironmentSymbol, 8194);
        // Registered so that it can be called with one or two arguments, which matches its cases
        // in both match1 and match2.
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentSymbol, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSymbol, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSymbol, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, addToEventsSymbol, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, addToComponentsSymbol, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, addToGlobalVarsSymbol, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationSymbol, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 13, sendErrorSymbol, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 15, dispatchEventSymbol, 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventSymbol, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 17, lookupHandlerSymbol, 8194);

        // Thunk that yields the initial value of *the-null-value*
        nullValueThunkProc = new ModuleMethod(frame, 18, null, 0);
        nullValueThunkProc.setProperty("source-location", "/tmp/runtime4496603304836981345.scm:622");

        this.$define = new ModuleMethod(frame, 19, "$define", 0);

        // Property thunks for the screen and its components
        formPropertiesThunkProc = new ModuleMethod(frame, 20, null, 0);
        labelAddThunkProc = new ModuleMethod(frame, 21, null, 0);
        labelInitThunkProc = new ModuleMethod(frame, 22, null, 0);
        arrangementAddThunkProc = new ModuleMethod(frame, 23, null, 0);
        arrangementInitThunkProc = new ModuleMethod(frame, 24, null, 0);
    }

    /**
     * Resets all per-screen state, then either queues or applies the screen and component setup,
     * depending on the runtime's REPL flag. Results reach $result only in the REPL branches.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Environment names come from the form symbol: Bluetooth_Not_Enabled for the form
        // environment and Bluetooth_Not_Enabled-global-vars for the globals.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formSymbol));
        this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(formSymbol), "-global-vars").toString());
        // Cleared here so that the static reference stays null until $define has finished calling
        // run().
        Bluetooth_Not_Enabled = null;
        this.form$Mnname$Mnsymbol = formSymbol;
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // Outside the REPL, the form properties are wrapped in a Promise and queued, and $define
        // forces it after registering events. Inside the REPL, they are set immediately and the
        // result of the Title assignment is written to the consumer.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToFormDoAfterCreation(new Promise(formPropertiesThunkProc));
        } else {
            runtime.setAndCoerceProperty$Ex(formSymbol, appNameProp, "DigitalHydroponicSystem", textType);
            runtime.setAndCoerceProperty$Ex(formSymbol, backgroundColorProp, backgroundColorValue, numberType);
            runtime.setAndCoerceProperty$Ex(formSymbol, closeScreenAnimationProp, "zoom", textType);
            runtime.setAndCoerceProperty$Ex(formSymbol, openScreenAnimationProp, "fade", textType);
            runtime.setAndCoerceProperty$Ex(formSymbol, primaryColorProp, primaryColorValue, numberType);
            runtime.setAndCoerceProperty$Ex(formSymbol, primaryColorDarkProp, primaryColorDarkValue, numberType);
            runtime.setAndCoerceProperty$Ex(formSymbol, screenOrientationProp, "portrait", textType);
            runtime.setAndCoerceProperty$Ex(formSymbol, scrollableProp, Boolean.TRUE, booleanType);
            runtime.setAndCoerceProperty$Ex(formSymbol, sizingProp, "Responsive", textType);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formSymbol, titleProp, "Bluetooth_Not_Enabled", textType), $result);
        }
        // The field stays null until $define creates the Label and stores it by name. Outside the
        // REPL, the queued entry is the form symbol, the type name, Label1 and the init thunk, in
        // that order.
        this.Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToComponents(formSymbol, labelTypeNameForAdd, label1Name, labelInitThunkProc);
        } else {
            // In the REPL, the component is added at once and labelAddThunkProc sets its
            // properties, instead of the queued init thunk.
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, labelTypeName, label1Name, labelAddThunkProc), $result);
        }
        this.VerticalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToComponents(formSymbol, verticalArrangementTypeNameForAdd, verticalArrangement1Name, arrangementInitThunkProc);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, verticalArrangementTypeName, verticalArrangement1Name, arrangementAddThunkProc), $result);
        }
        // Runs after all queuing, so the runtime starts only once the screen's lists are complete.
        runtime.initRuntime();
    }

    /**
     * Makes the same ten assignments as the REPL branch of run(), so a change to one form property
     * must be made in both places. Returns the result of the final Title assignment.
     */
    static Object formPropertiesThunk() throws Throwable {
        runtime.setAndCoerceProperty$Ex(formSymbol, appNameProp, "DigitalHydroponicSystem", textType);
        runtime.setAndCoerceProperty$Ex(formSymbol, backgroundColorProp, backgroundColorValue, numberType);
        runtime.setAndCoerceProperty$Ex(formSymbol, closeScreenAnimationProp, "zoom", textType);
        runtime.setAndCoerceProperty$Ex(formSymbol, openScreenAnimationProp, "fade", textType);
        runtime.setAndCoerceProperty$Ex(formSymbol, primaryColorProp, primaryColorValue, numberType);
        runtime.setAndCoerceProperty$Ex(formSymbol, primaryColorDarkProp, primaryColorDarkValue, numberType);
        runtime.setAndCoerceProperty$Ex(formSymbol, screenOrientationProp, "portrait", textType);
        runtime.setAndCoerceProperty$Ex(formSymbol, scrollableProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(formSymbol, sizingProp, "Responsive", textType);
        return runtime.setAndCoerceProperty$Ex(formSymbol, titleProp, "Bluetooth_Not_Enabled", textType);
    }

    /**
     * This thunk (selector 21, REPL) and labelInitThunk (selector 22, queued) set the same three
     * label properties, so the label looks the same on either path.
     */
    static Object labelAddThunk() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label1Name, fontBoldProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(label1Name, textProp, "Please Enable Your Bluetooth Setting And Then Try Back!", textType);
        return runtime.setAndCoerceProperty$Ex(label1Name, textColorProp, textColorValue, numberType);
    }

    static Object labelInitThunk() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label1Name, fontBoldProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(label1Name, textProp, "Please Enable Your Bluetooth Setting And Then Try Back!", textType);
        return runtime.setAndCoerceProperty$Ex(label1Name, textColorProp, textColorValue, numberType);
    }

    /**
     * Selectors 23 and 24 run these two identical bodies, so the REPL path (arrangementAddThunkProc)
     * and the queued path (arrangementInitThunkProc) set the same arrangement properties.
     */
    static Object arrangementAddThunk() throws Throwable {
        runtime.setAndCoerceProperty$Ex(verticalArrangement1Name, heightProp, heightValue, numberType);
        runtime.setAndCoerceProperty$Ex(verticalArrangement1Name, imageProp, "logo_hydroponic.jpg", textType);
        return runtime.setAndCoerceProperty$Ex(verticalArrangement1Name, widthProp, widthValue, numberType);
    }

    static Object arrangementInitThunk() throws Throwable {
        runtime.setAndCoerceProperty$Ex(verticalArrangement1Name, heightProp, heightValue, numberType);
        runtime.setAndCoerceProperty$Ex(verticalArrangement1Name, imageProp, "logo_hydroponic.jpg", textType);
        return runtime.setAndCoerceProperty$Ex(verticalArrangement1Name, widthProp, widthValue, numberType);
    }

    /**
     * Value thunk for *the-null-value*, which $define queues through addToGlobalVars so that this
     * global is bound to null.
     */
    static Object nullValueThunk() {
        return null;
    }

    public final ModuleMethod get$Mnsimple$Mnname;
    @Override
    public void onCreate(Bundle icicle) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(icicle);
    }

    public final ModuleMethod onCreate;
    /**
     * Every log call in this class ends here, and the body discards the message.
     */
    public void androidLogForm(Object message) {
    }

    public final ModuleMethod android$Mnlog$Mnform;
    /**
     * Logs the binding, then puts it into the form environment, replacing any existing value for
     * var.
     */
    public void addToFormEnvironment(Symbol var, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", var, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(var, value);
    }

    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    /**
     * A null environment or an unbound symbol yields defaultValue, so a lookup made before run()
     * creates the environment does not throw.
     */
    public Object lookupInFormEnvironment(Symbol var, Object defaultValue) {
        return (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(var)) ? this.form$Mnenvironment.get(var) : defaultValue;
    }

    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    /**
     * Unlike the lookup, this reads form$Mnenvironment directly, so it requires run() to have
     * created the environment first.
     */
    public boolean isBoundInFormEnvironment(Symbol var) {
        return this.form$Mnenvironment.isBound(var);
    }

    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public void addToGlobalVarEnvironment(Symbol var, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", var, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(var, value);
    }

    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    /**
     * Prepends a (component . event) pair; $define later walks this list without reversing it.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    public final ModuleMethod add$Mnto$Mnevents;
    /**
     * Prepends a four-element list. $define reads it back with car, cadr, caddr and cadddr, so the
     * argument order of container, type, name and thunk is fixed.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    public final ModuleMethod add$Mnto$Mncomponents;
    /**
     * Stores a (var thunk) list. $define calls the thunk and binds its result in the global
     * variable environment.
     */
    public void addToGlobalVars(Object var, Object value$Mnthunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, value$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    /**
     * Queued items are forced with misc.force in $define, in the order they were added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    /**
     * A null error is sent as null rather than as the string "null".
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public final ModuleMethod send$Mnerror;
    /**
     * Calls getMessage on the exception through Scheme, then shows a runtime error alert. Its
     * title is the YailRuntimeError's error type, or "Runtime Error" for any other exception, and
     * "End Application" is passed as the last argument. A failure inside is rethrown unchecked.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final ModuleMethod process$Mnexception;
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(componentSymbol)) {
            if (lookupInFormEnvironment(componentSymbol) != component) {
                return false;
            }
            Object handler = lookupHandler(componentName, eventName);
            try {
                Scheme.apply.apply2(handler, LList.makeList(args, 0));
            } catch (PermissionException e) {
                e.printStackTrace();
                if (this == component) {
                    if (!IsEqual.apply(eventName, "PermissionNeeded")) {
                        PermissionDenied(component, eventName, e.getPermissionNeeded());
                        return false;
                    }
                    processException(e);
                    return false;
                }
                PermissionDenied(component, eventName, e.getPermissionNeeded());
                return false;
            } catch (Throwable ex) {
                androidLogForm(ex.getMessage());
                ex.printStackTrace();
                processException(ex);
                return false;
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            return false;
        }
        return true;
    }

    public final ModuleMethod dispatchEvent;
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // For example, a Label raising Click looks up the symbol any$Label$Click.
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        // An unbound name comes back as FALSE from the one-argument lookup, so a missing handler
        // is silently skipped.
        if (handler != Boolean.FALSE) {
            try {
                // The handler receives the component, then the not-already-handled flag, then the
                // event's own arguments.
                Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException e) {
                e.printStackTrace();
                // Same permission rule as dispatchEvent, except that this method returns nothing.
                if (this != component) {
                    PermissionDenied(component, eventName, e.getPermissionNeeded());
                } else if (!IsEqual.apply(eventName, "PermissionNeeded")) {
                    PermissionDenied(component, eventName, e.getPermissionNeeded());
                } else {
                    processException(e);
                }
            } catch (Throwable ex) {
                androidLogForm(ex.getMessage());
                ex.printStackTrace();
                processException(ex);
            }
        }
    }

    public final ModuleMethod dispatchGenericEvent;
    public Object lookupHandler(Object componentName, Object eventName) {
        // Builds the full event name with EventDispatcher.makeFullEventName, passing nulls
        // through. An unbound handler yields FALSE.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    @Override
    public void run() {
        // Runs the body with output sent to VoidConsumer, catches any Throwable, and hands the
        // saved consumer and the failure to ModuleBody.runCleanup.
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
        $ctx.consumer = VoidConsumer.instance;
        Throwable failure = null;
        try {
            run($ctx);
        } catch (Throwable e) {
            failure = e;
        }
        ModuleBody.runCleanup($ctx, failure, $result);
    }

    // Builds the screen: registers events, creates components and globals, then initializes the components.
    @Override
    public void $define() {
        try {
            // Scheme is made the default language before run() executes the Scheme-level setup.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run() is reported, but setup continues with whatever state
                // run() left behind.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            Bluetooth_Not_Enabled = this;
            // Binding the form symbol lets queued component entries find this screen as their
            // container by name.
            addToFormEnvironment(formSymbol, this);
            // Events are registered in the reverse order of their addToEvents calls, because the
            // list is walked as it is stored.
            Object pendingEvents = this.events$Mnto$Mnregister;
            while (pendingEvents != LList.Empty) {
                Pair pair;
                try {
                    pair = (Pair) pendingEvents;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, pendingEvents);
                }
                Object event_info = pair.getCar();
                Object event_component = lists.car.apply1(event_info);
                String component_name = event_component == null ? null : event_component.toString();
                Object event_name = lists.cdr.apply1(event_info);
                EventDispatcher.registerEventForDelegation(this, component_name, event_name == null ? null : event_name.toString());
                pendingEvents = pair.getCdr();
            }
            try {
                // Reversed once and reused by three later passes, so components are created,
                // initialized and given callInitialize in the order run() queued them: Label1
                // before VerticalArrangement1.
                LList components = lists.reverse(this.components$Mnto$Mncreate);
                // Queued after run(), so after reversal *the-null-value* is the last global to be
                // bound.
                addToGlobalVars(theNullValue, nullValueThunkProc);
                // Forces each queued promise in queue order. Outside the REPL, this is where the
                // form properties get set, before any component exists.
                Object pendingThunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (pendingThunks != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) pendingThunks;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, pendingThunks);
                    }
                    misc.force(pair.getCar());
                    pendingThunks = pair.getCdr();
                }
                Object pendingComponents = components;
                while (pendingComponents != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) pendingComponents;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, pendingComponents);
                    }
                    Object component_info = pair.getCar();
                    Object component_name = lists.caddr.apply1(component_info);
                    Object component_type = lists.cadr.apply1(component_info);
                    Object container_name = lists.car.apply1(component_info);
                    Symbol symbol;
                    try {
                        symbol = (Symbol) container_name;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, container_name);
                    }
                    // The container must already be bound. The form symbol is bound above, and
                    // each created component is bound below, so a container must be queued before
                    // its children.
                    Object component_container = lookupInFormEnvironment(symbol);
                    // Calls the type's constructor with the container object, stores the result in
                    // this screen's field of the same name, and binds it in the form environment.
                    Object component_object = Invoke.make.apply2(component_type, component_container);
                    SlotSet.set$Mnfield$Ex.apply3(this, component_name, component_object);
                    Symbol nameSymbol;
                    try {
                        nameSymbol = (Symbol) component_name;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, component_name);
                    }
                    addToFormEnvironment(nameSymbol, component_object);
                    pendingComponents = pair.getCdr();
                }
                Object pendingVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (pendingVars != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) pendingVars;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, pendingVars);
                    }
                    Object var_val = pair.getCar();
                    Object var = lists.car.apply1(var_val);
                    Object val_thunk = lists.cadr.apply1(var_val);
                    Symbol symbol;
                    try {
                        symbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each thunk is called only now, after all components exist.
                    addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(val_thunk));
                    pendingVars = pair.getCdr();
                }
                Object pendingInits = components;
                while (pendingInits != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) pendingInits;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, pendingInits);
                    }
                    Object component_info = pair.getCar();
                    Object init_thunk = lists.cadddr.apply1(component_info);
                    // A FALSE entry means the component has no init thunk. The queued thunks set
                    // the label and arrangement properties.
                    if (init_thunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init_thunk);
                    }
                    pendingInits = pair.getCdr();
                }
                Object pendingInitializes = components;
                while (pendingInitializes != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) pendingInitializes;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, pendingInitializes);
                    }
                    Object component_info = pair.getCar();
                    Object component_name = lists.caddr.apply1(component_info);
                    // Reads each component back from its field by name, so the field set during
                    // creation must still hold the component.
                    callInitialize(SlotGet.field.apply2(this, component_name));
                    pendingInitializes = pair.getCdr();
                }
                return;
            } catch (YailRuntimeError e) {
                processException(e);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Joins the names of the given symbols into one symbol; for example, symbols a, b and c give
     * abc. Parts are prepended and then reversed in place to restore argument order before
     * string-append. An argument that is not a Symbol throws a WrongType naming symbol->string.
     */
    public static SimpleSymbol appendSymbols(Object[] args) throws Throwable {
        Object parts = LList.Empty;
        Object scan = LList.makeList(args, 0);
        while (scan != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) scan;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, scan);
            }
            scan = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            parts = Pair.make(misc.symbol$To$String(symbol), parts);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(parts));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }

    static {
        // Any failure here is rethrown unchecked, which makes class initialization fail.
        try {
            lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchGenericEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            getSimpleNameSymbol = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            verticalArrangementTypeNameForAdd = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            widthValue = IntNum.make(-2);
            widthProp = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            imageProp = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            heightValue = IntNum.make(-1100);
            heightProp = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            verticalArrangement1Name = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
            verticalArrangementTypeName = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            labelTypeNameForAdd = new FString("com.google.appinventor.components.runtime.Label");
            textColorValue = IntNum.make(new int[] {-16711681, 0});
            textColorProp = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            textProp = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            fontBoldProp = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            label1Name = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            labelTypeName = new FString("com.google.appinventor.components.runtime.Label");
            titleProp = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            sizingProp = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            scrollableProp = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
            screenOrientationProp = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            primaryColorDarkValue = IntNum.make(new int[] {-13854, 0});
            primaryColorDarkProp = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            primaryColorValue = IntNum.make(new int[] {-13854, 0});
            primaryColorProp = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            openScreenAnimationProp = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
            closeScreenAnimationProp = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
            numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            backgroundColorValue = IntNum.make(new int[] {-16776961, 0});
            backgroundColorProp = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            appNameProp = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            theNullValue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            formSymbol = (SimpleSymbol) new SimpleSymbol("Bluetooth_Not_Enabled").readResolve();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Casts through a type parameter so that a checked Throwable can be thrown from methods that
     * do not declare it. The RuntimeException return type only lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
