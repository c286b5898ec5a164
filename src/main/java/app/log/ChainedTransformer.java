/*
 * Runs a chain of byte-array transforms: each instance may hold a next transformer, and process
 * first hands the input down the whole chain, then applies its own transform to what comes back.
 * The innermost link therefore runs first and the head last; subclasses supply only transform.
 */
package app.log;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class ChainedTransformer {
    ChainedTransformer next;

    protected abstract byte[] transform(byte[] input) throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException;

    public final byte[] process(byte[] data) throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        ChainedTransformer next = this.next;
        // With A linked to B and B unlinked, A.process(d) returns A.transform(B.transform(d)); a
        // null next feeds data straight to this transform.
        return this.transform(next != null ? next.process(data) : data);
    }

    ChainedTransformer() {
    }

    ChainedTransformer(ChainedTransformer next) {
        this.next = next;
    }
}
