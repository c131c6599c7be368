package app.message.request.variant;

import android.os.Bundle;
import app.message.request.api.request.BaseMessage;

public class AltRequest extends BaseMessage
{
    public AltRequest(Bundle init)
    {
        fromBundle(init);
    }

    @Override
    public int getType()
    {
        return 2;
    }

    /**
     * Reads only the base fields; this type adds no state of its own.
     */
    @Override
    public void fromBundle(Bundle bundle)
    {
        super.fromBundle(bundle);
    }
}
