package app.message.request.model;

import android.os.Bundle;
import app.message.request.api.request.BaseMessage;

public class ExtendedRequest extends BaseMessage
{
    public ExtendedRequest(Bundle init)
    {
        fromBundle(init);
    }

    @Override
    public int getType()
    {
        return 24;
    }

    /**
     * Reads only the base fields; this type adds no state of its own.
     */
    @Override
    public void fromBundle(Bundle init)
    {
        super.fromBundle(init);
    }
}
