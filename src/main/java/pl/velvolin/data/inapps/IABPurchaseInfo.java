package pl.velvolin.data.inapps;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Model for InApp Payments
 *
 */
public class IABPurchaseInfo {

    /**
     * Key for adId
     */
    public static final String ADID_KEY = "adid";

    /**
     * Key for indexId
     */
    public static final String INDEXID_KEY= "indexid";


    /**
     * key for iab product
     */
    public static final String INAPP_PRODUCT_KEY = "transaction_product";

    /**
     * key for serialized iab info constructed from transaction
     */
    public static final String TRANSACTION_SERIALIZED_KEY = "transaction_serialized";

    /**
     * key for transaction token
     */
    public static final String TRANSACTION_TOKEN_KEY = "transaction_token";

    /**
     * key for transaction body
     */
    public static final String TRANSACTION_INFO_KEY = "transaction_info";

    /**
     * key for transaction id
     */
    public static final String TRANSACTION_ID_KEY = "transaction_id";

    /**
     * key for signature
     */
    public static final String SIGNATURE_KEY = "signature";



    /**
     * key for payment backend sessionid
     */
    public static final String SESSIONID_KEY = "sessionid";

    /**
     * key for shared prefs shared secret
     */
    public static final String SHARED_SECRET_KEY = "secret";


    /**
     * Ad id
     */
    private String adId;
    /**
     * Index id from payment backend
     */
    private String indexId;
    /**
     * IAB product
     */
    private String iabProduct;
    /**
     * Serialized transaction, received from IAB
     */
    private String transactionSerialized;
    /**
     * Token of transaction, received from IAB
     */
    private String transactionToken;
    /**
     * Id of order, received from IAB
     */
    private String transactionId;
    /**
     * transaction signature received from IAB
     */
    private String signature;
    /**
     * transaction body received from IAB
     */
    private String transactionInfo;
    /**
     * session id for connection with payment backend during transaction
     */
    private String sessionId;
    /**
     * shared secret received from payment backend to create hash
     */
    private String sharedSecret;

    /**
     * Gets index id
     *
     * @return Index id
     */
    public String getIndexId() {
        return indexId;
    }

    /**
     * Sets index id
     *
     * @param indexId Index id
     */
    public void setIndexId(String indexId) {
        this.indexId = indexId;
    }

    /**
     * Gets ad id
     *
     * @return Ad id
     */
    public String getAdId() {
        return adId;
    }

    /**
     * Sets ad id
     *
     * @param adId Ad id
     */
    public void setAdId(String adId) {
        this.adId = adId;
    }

    /**
     * Gets IAB Product
     *
     * @return IAB Product
     */
    public String getIabProduct() {
        return iabProduct;
    }

    /**
     * Sets IAB Product
     *
     * @param iabProduct IAB Product
     */
    public void setIabProduct(String iabProduct) {
        this.iabProduct = iabProduct;
    }

    /**
     * Get serialized transaction
     *
     * @return Serialized transaction
     */
    public String getTransactionSerialized() {
        return transactionSerialized;
    }

    /**
     * Set serialized transaction
     *
     * @param transactionSerialized Serialized transaction
     */
    public void setTransactionSerialized(String transactionSerialized) {
        this.transactionSerialized = transactionSerialized;
    }

    /**
     * Get transaction token
     *
     * @return Transaction token
     */
    public String getTransactionToken() {
        return transactionToken;
    }

    /**
     * Set transaction token
     *
     * @param transactionToken Transaction token
     */
    public void setTransactionToken(String transactionToken) {
        this.transactionToken = transactionToken;
    }

    /**
     * Gets transaction id
     *
     * @return Transaction id
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Sets transaction id
     *
     * @param transactionId Transaction id
     */
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Get signature
     *
     * @return Signature
     */
    public String getSignature() {
        return signature;
    }

    /**
     * Set signature
     *
     * @param signature Signature
     */
    public void setSignature(String signature) {
        this.signature = signature;
    }
    /**
     * Get transaction info
     *
     * @return Transaction info
     */
    public String getTransactionInfo() {
        return transactionInfo;
    }

    /**
     * Set transaction info
     *
     * @param transactionInfo Transaction info
     */
    public void setTransactionInfo(String transactionInfo) {
        this.transactionInfo = transactionInfo;
    }

    /**
     * Get session id
     *
     * @return Session id
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Set session id
     *
     * @param sessionId Session id
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Get secret
     *
     * @return Secret
     */
    public String getSharedSecret() {
        return sharedSecret;
    }

    /**
     * Set secret
     *
     * @param sharedSecret Secret
     */
    public void setSharedSecret(String sharedSecret) {
        this.sharedSecret = sharedSecret;
    }





    /**
     * Saves all the information about  purchase to {@link SharedPreferences}
     *
     * @param context        Android's {@link Context}
     * @param prefsName      {@link SharedPreferences} name
     * @param preferenceMode Preference's mode
     */
    public void saveInfoToSharedPreferences(Context context, String prefsName, int preferenceMode) {
        // Writes every field in one editor and one commit. A null field passed to putString
        // removes that key rather than storing a value, so a stale value from an earlier purchase
        // does not survive. preferenceMode goes straight to getSharedPreferences, e.g.
        // Context.MODE_PRIVATE.
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, preferenceMode).edit();
        // The key strings "sessionid", "indexid" and "secret" match the JSON names in
        // InAppCreatePaymentReferenceResponse. A renamed key no longer matches data saved before
        // under the old key.
        editor.putString(ADID_KEY, this.adId);
        editor.putString(INDEXID_KEY, this.indexId);
        editor.putString(INAPP_PRODUCT_KEY, this.iabProduct);
        editor.putString(TRANSACTION_ID_KEY, this.transactionId);
        editor.putString(TRANSACTION_TOKEN_KEY, this.transactionToken);
        editor.putString(TRANSACTION_SERIALIZED_KEY, this.transactionSerialized);
        editor.putString(SIGNATURE_KEY, this.signature);
        editor.putString(TRANSACTION_INFO_KEY, this.transactionInfo);
        editor.putString(SESSIONID_KEY, this.sessionId);
        editor.putString(SHARED_SECRET_KEY, this.sharedSecret);
        // commit() blocks the calling thread until the file is written, unlike apply(). All ten
        // keys land together or not at all. Its boolean result is dropped, so a failed write is
        // silent to the caller.
        editor.commit();
    }

    /**
     * Does not read stored data; always returns null
     *
     * @param context        Android's {@link Context}
     * @param prefsName      {@link SharedPreferences} name
     * @param preferenceMode Preference's mode
     * @return always null
     */
    public static IABPurchaseInfo createFromSharedPreferences(Context context, String prefsName, int preferenceMode) {
        // Ignores all arguments. Callers must be ready for null even after
        // saveInfoToSharedPreferences has run.
        return null;
    }
}
