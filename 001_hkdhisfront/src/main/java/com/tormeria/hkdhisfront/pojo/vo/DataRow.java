/*
 * Maps one XML record onto seventeen string fields, which JAXB fills directly because access is
 * set to FIELD, so the accessors below are not used during unmarshalling. Each field carries an
 * explicit element name because its mixed-case Java name would otherwise derive a different
 * element name, and the field would stay null. Every value, including amounts and times, is kept
 * as raw text with no parsing or validation. The hand-written accessors use the same names Lombok
 * would generate, so Lombok adds only the remaining members such as equals, hashCode and toString.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * @Description : xml转json bean
 **/
@XmlAccessorType(XmlAccessType.FIELD)
@lombok.Data
public class DataRow {
    /**
     * The element name must match the XML tag exactly, including case, because JAXB compares names
     * case-sensitively, so a tag spelled visitzorg would be ignored.
     */
    @XmlElement(name = "VISITZORG")
    private String vISITZORG;
    @XmlElement(name = "BIZTYPE")
    private String bIZTYPE;
    @XmlElement(name = "PAYTYPE")
    private String pAYTYPE;
    /**
     * Amounts stay as strings, so a value such as 12.50 keeps its exact text, and an absent
     * element gives null, not zero; callers must parse before doing arithmetic.
     */
    @XmlElement(name = "AMOUNT")
    private String aMOUNT;
    @XmlElement(name = "ZFAMOUNT")
    private String zFAMOUNT;
    @XmlElement(name = "YBZHAMOUNT")
    private String yBZHAMOUNT;
    @XmlElement(name = "YBTCAMOUNT")
    private String yBTCAMOUNT;
    @XmlElement(name = "RECEIPTNO")
    private String rECEIPTNO;
    @XmlElement(name = "INVNUM")
    private String iNVNUM;
    @XmlElement(name = "PATIENTID")
    private String pATIENTID;
    @XmlElement(name = "INHOSNUM")
    private String iNHOSNUM;
    @XmlElement(name = "PATIENTNAME")
    private String pATIENTNAME;
    /**
     * Times are stored exactly as sent, without date parsing, so their format is whatever the XML
     * source uses.
     */
    @XmlElement(name = "TRADETIME")
    private String tRADETIME;
    @XmlElement(name = "HISTIME")
    private String hISTIME;
    @XmlElement(name = "HISOPERNUM")
    private String hISOPERNUM;
    @XmlElement(name = "BANKNAME")
    private String bANKNAME;
    @XmlElement(name = "PAYTRANSNO")
    private String pAYTRANSNO;


    /**
     * The name uses the capitalised field name, which matches what Lombok derives for vISITZORG,
     * so Lombok generates no duplicate setter; the same holds for every accessor pair below.
     */
    public void setVISITZORG(String vISITZORG) {
        this.vISITZORG = vISITZORG;
    }


    public String getVISITZORG() {
        return this.vISITZORG;
    }


    public void setBIZTYPE(String bIZTYPE) {
        this.bIZTYPE = bIZTYPE;
    }


    public String getBIZTYPE() {
        return this.bIZTYPE;
    }


    public void setPAYTYPE(String pAYTYPE) {
        this.pAYTYPE = pAYTYPE;
    }


    public String getPAYTYPE() {
        return this.pAYTYPE;
    }


    public void setAMOUNT(String aMOUNT) {
        this.aMOUNT = aMOUNT;
    }


    public String getAMOUNT() {
        return this.aMOUNT;
    }


    public void setZFAMOUNT(String zFAMOUNT) {
        this.zFAMOUNT = zFAMOUNT;
    }


    public String getZFAMOUNT() {
        return this.zFAMOUNT;
    }


    public void setYBZHAMOUNT(String yBZHAMOUNT) {
        this.yBZHAMOUNT = yBZHAMOUNT;
    }


    public String getYBZHAMOUNT() {
        return this.yBZHAMOUNT;
    }


    public void setYBTCAMOUNT(String yBTCAMOUNT) {
        this.yBTCAMOUNT = yBTCAMOUNT;
    }


    public String getYBTCAMOUNT() {
        return this.yBTCAMOUNT;
    }


    public void setRECEIPTNO(String rECEIPTNO) {
        this.rECEIPTNO = rECEIPTNO;
    }


    public String getRECEIPTNO() {
        return this.rECEIPTNO;
    }


    public void setINVNUM(String iNVNUM) {
        this.iNVNUM = iNVNUM;
    }


    public String getINVNUM() {
        return this.iNVNUM;
    }


    public void setPATIENTID(String pATIENTID) {
        this.pATIENTID = pATIENTID;
    }


    public String getPATIENTID() {
        return this.pATIENTID;
    }


    public void setINHOSNUM(String iNHOSNUM) {
        this.iNHOSNUM = iNHOSNUM;
    }


    public String getINHOSNUM() {
        return this.iNHOSNUM;
    }


    public void setPATIENTNAME(String pATIENTNAME) {
        this.pATIENTNAME = pATIENTNAME;
    }


    public String getPATIENTNAME() {
        return this.pATIENTNAME;
    }


    public void setTRADETIME(String tRADETIME) {
        this.tRADETIME = tRADETIME;
    }


    public String getTRADETIME() {
        return this.tRADETIME;
    }


    public void setHISTIME(String hISTIME) {
        this.hISTIME = hISTIME;
    }


    public String getHISTIME() {
        return this.hISTIME;
    }


    public void setHISOPERNUM(String hISOPERNUM) {
        this.hISOPERNUM = hISOPERNUM;
    }


    public String getHISOPERNUM() {
        return this.hISOPERNUM;
    }


    public void setBANKNAME(String bANKNAME) {
        this.bANKNAME = bANKNAME;
    }


    public String getBANKNAME() {
        return this.bANKNAME;
    }


    public void setPAYTRANSNO(String pAYTRANSNO) {
        this.pAYTRANSNO = pAYTRANSNO;
    }


    /**
     * Plain pass-through like the others: it returns null when the PAYTRANSNO element was absent
     * from the row.
     */
    public String getPAYTRANSNO() {
        return this.pAYTRANSNO;
    }


}
