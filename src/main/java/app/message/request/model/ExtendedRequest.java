/*
 * A request type with no fields of its own, filled from a Bundle when built, that reports the
 * fixed type code 24.
 */
package app.message.request.model;

import android.os.Bundle;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public class ExtendedRequest extends BaseReq
{
    public ExtendedRequest(Bundle init)
    {
        // Calling fromBundle here fills the base fields from the bundle passed in, so no separate
        // load step is needed.
        fromBundle(init);
    }

    @Override
    public int getType()
    {
        return 24;
    }

    @Override
    public void fromBundle(Bundle init)
    {
        super.fromBundle(init);
    }

    /**
     * Accepts any state: this type carries only the base fields.
     */
    @Override
    public boolean checkArgs()
    {
        return true;
    }
}
