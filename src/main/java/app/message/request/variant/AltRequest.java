/*
 * A request type with no fields of its own, filled from a Bundle when built, that reports the
 * fixed type code 2.
 */
package app.message.request.variant;

import android.os.Bundle;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public class AltRequest extends BaseReq
{
    public AltRequest(Bundle init)
    {
        // Loads the base fields at construction, so the object is ready for use as soon as it is
        // built.
        fromBundle(init);
    }

    @Override
    public int getType()
    {
        return 2;
    }

    @Override
    public void fromBundle(Bundle bundle)
    {
        super.fromBundle(bundle);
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
