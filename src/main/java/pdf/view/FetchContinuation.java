/*
 * Stores the state of a suspended PdfLoader.fetch call in fields that fetch fills in across
 * suspension. invokeSuspend stores the resumed value, sets the label's sign bit and calls fetch
 * again with this frame.
 */
package pdf.view;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
public final class FetchContinuation extends ContinuationImpl {
    public int labelState;
    public final PdfLoader owner;
    public String flowState;
    public String extraState;
    public PdfLoader source;
    public Ref.ObjectRef tag;
    public Object value;

    public FetchContinuation(PdfLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Flag the frame as resumed before re-entering the suspended call.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, this);
    }
}
