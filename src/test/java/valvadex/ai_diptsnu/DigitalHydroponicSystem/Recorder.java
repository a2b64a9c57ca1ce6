/*
 * args stays null until the first call, which tests read as the handler never having run, and each
 * call replaces it.
 */
package valvadex.ai_diptsnu.DigitalHydroponicSystem;

import gnu.mapping.Procedure;

/**
 * An event handler for the tests: keeps the arguments of its last call, then throws the given
 * failure, if any.
 */
class Recorder extends Procedure {
    Object[] args;
    RuntimeException failure;

    @Override
    public Object applyN(Object[] args) {
        this.args = args;
        if (failure != null) {
            throw failure;
        }
        return null;
    }
}
