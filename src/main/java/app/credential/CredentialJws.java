package app.credential;

import com.huawei.wisesecurity.ucs.common.exception.UcsException;

import app.log.Logger;
import app.util.EncodeUtil;

import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Produces the KEK header as encoded JSON holding alg and kid.
 */
public class CredentialJws {
    /**
     * Algorithm identifier written into the `kid` metadata.
     */
    private static final int ALGORITHM = 2;

    /**
     * Versions written into the `kid` metadata as `v1` and `v2`.
     */
    public int firstVersion, secondVersion;

    public CredentialJws(String encodedMetadata, int firstVersion, int secondVersion) {
        this.firstVersion = firstVersion;
        this.secondVersion = secondVersion;
    }

    /**
     * Generate KEKHeader. Contains the `alg` field and the `kid` field, which holds the encoded
     * metadata (algorithm, client, versions and length).
     *
     * @return String Encoded KEKHeader, or an empty string on failure
     */
    @Override
    public String toString() {
        try {
            JSONObject result = new JSONObject();
            result.put("alg", "HS256");

            JSONObject kidJson = new JSONObject();
            kidJson.put("alg", ALGORITHM);
            kidJson.put("client", "AUCS");
            kidJson.put("v1", firstVersion);
            kidJson.put("v2", secondVersion);
            // len is fixed at 32 for every version pair.
            kidJson.put("len", 32);
            // The kid value is Base64 of the metadata JSON, and the header containing it is
            // encoded again, so kid is encoded twice.
            result.put("kid", EncodeUtil.base64Encode(kidJson.toString().getBytes(StandardCharsets.UTF_8), 10));
            return EncodeUtil.base64Encode(result.toString().getBytes(StandardCharsets.UTF_8), 10);
        } catch (JSONException | UcsException e) {
            Object[] objects = new Object[1];
            objects[0] = e.getMessage();
            Logger.tag("CredentialJws");
            java.util.logging.Logger.getLogger("CredentialJws").warning(MessageFormat.format("generate KEKHeader exception: {0}", objects));
            // On JSON or encoding failure callers get an empty string, not an exception.
            return "";
        }
    }
}
