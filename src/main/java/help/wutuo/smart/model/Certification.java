/*
 * Represents one identity certification record and pairs its seventeen fields with public string
 * constants holding each field's name, plus one constant naming the record kind. Code that builds
 * queries or maps by name can use these constants instead of literals. The two short constructors
 * set all six String fields to empty and both the create and modify times to now, leaving numeric
 * fields at 0 and the audit time null. The full constructor takes every value as given, nulls
 * included, and the getters and setters pass values straight through with no checks.
 */
package help.wutuo.smart.model;

import java.util.Date;

public class Certification {

    /**
     * Matches the class name with a lowercase first letter; unlike the attribute constants below,
     * it names the record kind rather than a field.
     */
    public static final String certificationClass = "certification";

    /**
     * Each attribute constant's value is exactly its field's name, one per field in declaration
     * order; renaming a field without its constant leaves the string pointing at a name that no
     * longer exists here.
     */
    public static final String attributeCertificationID = "certificationID";
    public static final String attributeCertificationUserID = "certificationUserID";
    public static final String attributeCertificationTypeID = "certificationTypeID";
    public static final String attributeCertificationName = "certificationName";
    public static final String attributeCertificationIDCard = "certificationIDCard";
    public static final String attributeCertificationNation = "certificationNation";
    public static final String attributeCertificationGender = "certificationGender";
    public static final String attributeCertificationAddress = "certificationAddress";
    public static final String attributeCertificationPictureID = "certificationPictureID";
    public static final String attributeCertificationCreateTime = "certificationCreateTime";
    public static final String attributeCertificationModifyTime = "certificationModifyTime";
    public static final String attributeCertificationAuditTime = "certificationAuditTime";
    public static final String attributeCertificationResult = "certificationResult";
    public static final String attributeCertificationDescription = "certificationDescription";
    public static final String attributeCertificationVersion = "certificationVersion";
    public static final String attributeCertificationStatus = "certificationStatus";
    public static final String attributeCertificationDeleted = "certificationDeleted";

    /**
     * Numeric fields are primitives, so 0 stands for unset; neither short constructor assigns the
     * id, type, picture, result, version, status or deleted fields, so these start at 0.
     */
    private long certificationID;
    private long certificationUserID;
    private int certificationTypeID;
    private String certificationName;
    private String certificationIDCard;
    private String certificationNation;
    private String certificationGender;
    private String certificationAddress;
    private long certificationPictureID;
    private Date certificationCreateTime;
    private Date certificationModifyTime;
    /**
     * Only the full constructor sets this, so after either short constructor it stays null until
     * setCertificationAuditTime runs.
     */
    private Date certificationAuditTime;
    private int certificationResult;
    private String certificationDescription;
    private int certificationVersion;
    private int certificationStatus;
    private int certificationDeleted;

    /**
     * The create and modify times come from two separate new Date() calls, so they can differ by a
     * millisecond if the clock ticks between them.
     */
    public Certification () {
        certificationName = "";
        certificationIDCard = "";
        certificationNation = "";
        certificationGender = "";
        certificationAddress = "";
        certificationCreateTime = new Date();
        certificationModifyTime = new Date();
        certificationDescription = "";
    }

    /**
     * Repeats the no-argument constructor's defaults instead of calling this(), so a change to
     * those defaults has to be made in both places; only the user id differs.
     */
    public Certification(long certificationUserID) {
        this.certificationUserID = certificationUserID;
        certificationName = "";
        certificationIDCard = "";
        certificationNation = "";
        certificationGender = "";
        certificationAddress = "";
        certificationCreateTime = new Date();
        certificationModifyTime = new Date();
        certificationDescription = "";
    }

    /**
     * Copies every argument unchecked, so nulls passed for the strings or dates stay null here,
     * unlike the empty strings the short constructors give. Parameters follow field order, and the
     * record id and user id are adjacent longs, so swapping them still compiles.
     */
    public Certification(long certificationID, long certificationUserID, int certificationTypeID, String certificationName, String certificationIDCard, String certificationNation, String certificationGender, String certificationAddress, long certificationPictureID, Date certificationCreateTime, Date certificationModifyTime, Date certificationAuditTime, int certificationResult, String certificationDescription, int certificationVersion, int certificationStatus, int certificationDeleted) {
        this.certificationID = certificationID;
        this.certificationUserID = certificationUserID;
        this.certificationTypeID = certificationTypeID;
        this.certificationName = certificationName;
        this.certificationIDCard = certificationIDCard;
        this.certificationNation = certificationNation;
        this.certificationGender = certificationGender;
        this.certificationAddress = certificationAddress;
        this.certificationPictureID = certificationPictureID;
        this.certificationCreateTime = certificationCreateTime;
        this.certificationModifyTime = certificationModifyTime;
        this.certificationAuditTime = certificationAuditTime;
        this.certificationResult = certificationResult;
        this.certificationDescription = certificationDescription;
        this.certificationVersion = certificationVersion;
        this.certificationStatus = certificationStatus;
        this.certificationDeleted = certificationDeleted;
    }

    public long getCertificationID() {
        return certificationID;
    }

    /**
     * Setters replace the value without touching certificationModifyTime or certificationVersion;
     * callers must update those themselves if they need them current.
     */
    public void setCertificationID(long certificationID) {
        this.certificationID = certificationID;
    }

    public long getCertificationUserID() {
        return certificationUserID;
    }

    public void setCertificationUserID(long certificationUserID) {
        this.certificationUserID = certificationUserID;
    }

    public int getCertificationTypeID() {
        return certificationTypeID;
    }

    public void setCertificationTypeID(int certificationTypeID) {
        this.certificationTypeID = certificationTypeID;
    }

    public String getCertificationName() {
        return certificationName;
    }

    public void setCertificationName(String certificationName) {
        this.certificationName = certificationName;
    }

    public String getCertificationIDCard() {
        return certificationIDCard;
    }

    public void setCertificationIDCard(String certificationIDCard) {
        this.certificationIDCard = certificationIDCard;
    }

    public String getCertificationNation() {
        return certificationNation;
    }

    public void setCertificationNation(String certificationNation) {
        this.certificationNation = certificationNation;
    }

    public String getCertificationGender() {
        return certificationGender;
    }

    public void setCertificationGender(String certificationGender) {
        this.certificationGender = certificationGender;
    }

    public String getCertificationAddress() {
        return certificationAddress;
    }

    public void setCertificationAddress(String certificationAddress) {
        this.certificationAddress = certificationAddress;
    }

    public long getCertificationPictureID() {
        return certificationPictureID;
    }

    public void setCertificationPictureID(long certificationPictureID) {
        this.certificationPictureID = certificationPictureID;
    }

    public Date getCertificationCreateTime() {
        return certificationCreateTime;
    }

    /**
     * Stores and later returns the same Date object, so mutating it outside changes this record.
     */
    public void setCertificationCreateTime(Date certificationCreateTime) {
        this.certificationCreateTime = certificationCreateTime;
    }

    public Date getCertificationModifyTime() {
        return certificationModifyTime;
    }

    public void setCertificationModifyTime(Date certificationModifyTime) {
        this.certificationModifyTime = certificationModifyTime;
    }

    public Date getCertificationAuditTime() {
        return certificationAuditTime;
    }

    public void setCertificationAuditTime(Date certificationAuditTime) {
        this.certificationAuditTime = certificationAuditTime;
    }

    public int getCertificationResult() {
        return certificationResult;
    }

    /**
     * Any int is accepted; this class defines no values for result, status or deleted.
     */
    public void setCertificationResult(int certificationResult) {
        this.certificationResult = certificationResult;
    }

    public String getCertificationDescription() {
        return certificationDescription;
    }

    public void setCertificationDescription(String certificationDescription) {
        this.certificationDescription = certificationDescription;
    }

    public int getCertificationVersion() {
        return certificationVersion;
    }

    public void setCertificationVersion(int certificationVersion) {
        this.certificationVersion = certificationVersion;
    }

    public int getCertificationStatus() {
        return certificationStatus;
    }

    public void setCertificationStatus(int certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    public int getCertificationDeleted() {
        return certificationDeleted;
    }

    public void setCertificationDeleted(int certificationDeleted) {
        this.certificationDeleted = certificationDeleted;
    }
}
