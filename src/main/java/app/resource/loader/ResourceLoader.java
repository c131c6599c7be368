/*
 * Loads a versioned, compressed resource, preferring a file over the bundled asset when the file
 * carries a higher version. openStream opens both, reads each version header and returns the
 * chosen stream positioned just past that header. loadBuffer then passes the stream to readBuffer,
 * which inflates the payload and checks its CRC32. The file comes from the installed FileResolver,
 * or from the app's files directory when no resolver is set.
 */
package app.resource.loader;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import app.config.store.IntLruCache;

import app.util.io.streams.IoUtils;

import app.codec3.StringDecoder;

public class ResourceLoader {

    public static FileResolver resolver;

    static {
        StringDecoder.decode("TRxX");
        new IntLruCache(4*256);
    }

    public interface FileResolver {
        File resolve(Context context, String assetName);
    }

    public static void setResolver(FileResolver f){
        resolver = f;
    }

    /**
     * Returns null when neither source can be opened or when the payload fails to decode.
     */
    public static ByteBuffer loadBuffer(Context context, String name) {
        InputStream in = openStream(context,name);
        if(in != null){
            ByteBuffer buf = readBuffer(in);
            IoUtils.closeQuietly(in);
            return buf;
        }
        return null;
    }

    public static InputStream openStream(Context context,String name){
        InputStream assetStream = null;
        // Stays 0 if the asset cannot be opened, so the file must then declare version 1 or higher
        // to be used.
        int version = 0;
        try {
            assetStream = context.getAssets().open(name);
            version = readVersion(assetStream);
        }catch (Exception e){
            //ignore
        }
        File file;
        if(resolver != null){
            file = resolver.resolve(context,name);
        }else{
            file = context.getFileStreamPath(name);
        }
        do{
            if(file != null && file.isFile()){
                try {
                    InputStream fileStream = new FileInputStream(file);
                    int fileVersion = readVersion(fileStream);
                    // Only a strictly greater version wins, so on equal versions the asset is
                    // kept; a file without a valid header reads as -1 and never wins.
                    if(fileVersion > version){
                        IoUtils.closeQuietly(assetStream);
                        assetStream = fileStream;
                        break;
                    }
                    IoUtils.closeQuietly(fileStream);
                }catch (Exception e){
                    //ignore
                }
            }
        }while (false);
        return assetStream;
    }

    /**
     * The header is one marker byte equal to 2 followed by a big-endian 4-byte version; any other
     * marker, a short read or an error gives -1.
     */
    public static int readVersion(InputStream stream){
        try {
            int b0 = stream.read();
            if (b0 == 2) {
                DataInputStream dataInput = new DataInputStream(stream);
                return dataInput.readInt();
            }
        }catch (Exception e){
            //ignore
        }
        return -1;
    }

    public static ByteBuffer readBuffer(InputStream stream){
        InflaterInputStream in = null;
        try {
            DataInputStream dataInput = new DataInputStream(stream);
            // After the version come an unsigned 16-bit uncompressed length (so at most 65535
            // bytes) and the CRC32 as two unsigned 16-bit halves, high half first; for example,
            // 0x1234 and 0x5678 give 0x12345678.
            int b0 = dataInput.readUnsignedShort();
            long cv = dataInput.readUnsignedShort();
            cv = (cv << 16) | dataInput.readUnsignedShort();
            byte[] buffer = new byte[b0];
            // The data is raw deflate without a zlib header, inflated into exactly the declared
            // length.
            Inflater inflater = new Inflater(true);
            in = new InflaterInputStream(stream, inflater);
            IoUtils.readFully(in, buffer);
            CRC32 crc = new CRC32();
            crc.update(buffer);
            // A CRC mismatch or any exception yields null.
            if(crc.getValue() != cv){
                return null;
            }
            return ByteBuffer.wrap(buffer);
        }catch (Exception e){
            //ignore
        }finally {
            IoUtils.closeQuietly(in);
        }
        return null;
    }

}
