package app.common.codec.support.internal;

import app.codec3.StringDecoder;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class RsaSignatures {

	public static final String KEY_ALGORITHM = StringDecoder.decode("");
	public static final String SIGNATURE_ALGORITHM = StringDecoder.decode("");

	// Decoded at class load; the result is not kept.
	static {
		StringDecoder.decode("");
	}

	public static byte[] sign(byte[] message, byte[] key) {
		if (message == null) {
			throw new IllegalArgumentException(StringDecoder.decode(""));
		}
		if (key == null) {
			throw new IllegalArgumentException(StringDecoder.decode(""));
		}

		try {
			PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(key);
			KeyFactory keyFact = KeyFactory.getInstance(KEY_ALGORITHM);
			PrivateKey privateKey = keyFact.generatePrivate(keySpec);
			java.security.Signature sig = java.security.Signature.getInstance(SIGNATURE_ALGORITHM);

			sig.initSign(privateKey);
			sig.update(message);

			return sig.sign();
		} catch (NoSuchAlgorithmException ex) {
			throw new IllegalArgumentException(ex);
		} catch (InvalidKeyException ex) {
			throw new IllegalArgumentException(ex);
		} catch (InvalidKeySpecException ex) {
			throw new IllegalArgumentException(ex);
		} catch (SignatureException ex) {
			throw new IllegalStateException(ex);
		}
	}


	public static boolean verify(byte[] message, byte[] key, byte[] signature) {
		if (message == null) {
			throw new IllegalArgumentException(StringDecoder.decode(""));
		}
		if (key == null) {
			throw new IllegalArgumentException(StringDecoder.decode(""));
		}
		if (signature == null) {
			throw new IllegalArgumentException(StringDecoder.decode(""));
		}

		try {
			X509EncodedKeySpec keySpec = new X509EncodedKeySpec(key);
			KeyFactory keyFact = KeyFactory.getInstance(KEY_ALGORITHM);
			PublicKey publicKey = keyFact.generatePublic(keySpec);
			java.security.Signature sig = java.security.Signature.getInstance(SIGNATURE_ALGORITHM);

			sig.initVerify(publicKey);
			sig.update(message);

			return sig.verify(signature);
		} catch (NoSuchAlgorithmException ex) {
			throw new IllegalArgumentException(ex);
		} catch (InvalidKeyException ex) {
			throw new IllegalArgumentException(ex);
		} catch (InvalidKeySpecException ex) {
			throw new IllegalArgumentException(ex);
		} catch (SignatureException ex) {
			throw new IllegalStateException(ex);
		}
	}

	public static String signText(String message, Charset charset, String base64EncodedPrivateKey) {
		if (message == null || "".equalsIgnoreCase(message)) {
			throw new IllegalArgumentException(StringDecoder.decode(""));
		}
		if (charset == null) {
			throw new IllegalArgumentException(StringDecoder.decode(""));
		}
		if (base64EncodedPrivateKey == null || "".equalsIgnoreCase(base64EncodedPrivateKey)) {
			throw new IllegalArgumentException(StringDecoder.decode(""));
		}
		return Base64Codec.encode(sign(message.getBytes(charset), Base64Codec.decode(base64EncodedPrivateKey)));
	}

	public static boolean verifyText(String message, Charset charset, String base64EncryptedPublicKey, String base64EncodedSignature) {
		if (message == null || "".equalsIgnoreCase(message)) {
			throw new IllegalArgumentException(StringDecoder.decode(""));
		}
		if (charset == null) {
			throw new IllegalArgumentException(StringDecoder.decode(""));
		}
		if (base64EncryptedPublicKey == null || "".equalsIgnoreCase(base64EncryptedPublicKey)) {
			throw new IllegalArgumentException(StringDecoder.decode(""));
		}
		if (base64EncodedSignature == null || "".equalsIgnoreCase(base64EncodedSignature)) {
			throw new IllegalArgumentException(StringDecoder.decode(""));
		}
		return verify(message.getBytes(charset), Base64Codec.decode(base64EncryptedPublicKey),
				Base64Codec.decode(base64EncodedSignature));
	}

}
