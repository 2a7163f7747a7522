package app.delegate;

import com.google.common.base.MoreObjects;

import core.Provider;
import core.Target;
import impl.DelegatingImpl;

/**
 *  This class facilitates the actual delegation pattern
 */
public abstract class DelegatingBase extends Provider
{

	/**
	 *   retrieve the target from the delegate
	 */
    @Override
    public final Target resolveDelegate()
    {
        // The cast throws ClassCastException unless this object is a DelegatingImpl, so every
        // concrete subclass must be or extend DelegatingImpl.
        return ((DelegatingImpl) this).delegate.resolveDelegate();
    }

    /**
     * Provide a string view of the delegate
     */
    @Override
    public final String toString()
    {
        MoreObjects.ToStringHelper builder = MoreObjects.toStringHelper(this);
        // The delegate is shown under the label "delegate".
        builder.add("delegate", ((DelegatingImpl) this).delegate);
        return builder.toString();
    }
}
