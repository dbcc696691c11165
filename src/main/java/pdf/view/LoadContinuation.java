/*
 * Stores the state of a suspended PdfLoader.load call. invokeSuspend records the resumed result,
 * sets the sign bit of state and calls the static load again with this frame so it can continue.
 */
package pdf.view;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class LoadContinuation extends ContinuationImpl {
    public String key;
    public final PdfLoader owner;
    public Object result;
    public PdfLoader source;
    public int state;

    public LoadContinuation(PdfLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the frame as resumed before re-entering the suspended call.
        this.state |= Integer.MIN_VALUE;
        return PdfLoader.load(this.owner, null, this);
    }
}
