/*
 * A request of type 3 that adds language and country strings to the base fields; fromBundle and
 * toBundle use the same two keys, so both values survive a round trip through a Bundle.
 */
package app.message.request.variant;

import android.os.Bundle;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public class GetMessageRequest extends BaseReq
{
    public String country;

    public String lang;

    public GetMessageRequest(Bundle init)
    {
        fromBundle(init);
    }

    @Override
    public void fromBundle(Bundle bundle)
    {
        super.fromBundle(bundle);

        // A key absent from the bundle leaves its field null, and checkArgs still accepts that.
        lang = bundle.getString("_wxapi_getmessage_req_lang");
        country = bundle.getString("_wxapi_getmessage_req_country");
    }

    @Override
    public void toBundle(Bundle bundle)
    {
        // The base fields are written first, then both strings under the keys that fromBundle
        // reads.
        super.toBundle(bundle);

        bundle.putString("_wxapi_getmessage_req_lang", lang);
        bundle.putString("_wxapi_getmessage_req_country", country);
    }

    @Override
    public boolean checkArgs()
    {
        return true;
    }

    @Override
    public int getType()
    {
        return 3;
    }
}
