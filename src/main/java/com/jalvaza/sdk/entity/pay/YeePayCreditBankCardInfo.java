/*
 * Describes a saved YeePay card for a user and maps it to the yee_pay_card_info SQLite table
 * through @Table and @Column annotations, with DatabaseTable as its base class. Each annotated
 * field is one column, and cardNo and uid are both flagged as primary key. getParseSimpleCardInfo
 * builds a short display label from the bank name and the last four card digits. onUpgrade brings
 * older table versions up to date. Boolean and long columns are primitives exposed through boxed
 * getters and setters.
 */
package com.jalvaza.sdk.entity.pay;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.jalvaza.sdk.storage.DatabaseTable;
import com.jalvaza.sdk.storage.annotation.Column;
import com.jalvaza.sdk.storage.annotation.Table;
import com.jalvaza.sdk.util.ResourceUtils;

import java.io.Serializable;

@Table(name="yee_pay_card_info")
public class YeePayCreditBankCardInfo extends DatabaseTable
  implements Serializable
{
  /**
   * Values for cardType; only BANK_CARD is tested, in getParseSimpleCardInfo. Every other value,
   * including CREDIT_CARD and the default 0, gets the credit-card label.
   */
  public static final int BANK_CARD = 2;
  public static final int CREDIT_CARD = 1;
  public static final String SKIP_CAPTCHA = "1";
  public static final String TABLE_NAME = "yee_pay_card_info";
  public static final String UNSKIP_CAPTCHA = "0";
  private static final long serialVersionUID = 1L;

  @Column(columnName="bankName")
  private String bankName;

  @Column(columnName="cardNo", primaryKey=true)
  private String cardNo;

  @Column(columnName="cardType")
  private int cardType;

  @Column(columnName="cardUserName")
  private String cardUserName;

  @Column(columnName="cvv")
  private String cvv;

  @Column(columnName="idCardNo")
  private String idCardNo;

  @Column(columnName="lastUseTime")
  private long lastUseTime;

  @Column(columnName="phone")
  private String phone;

  @Column(columnName="smallFreeVerify")
  private boolean smallFreeVerify;

  @Column(columnName="uid", primaryKey=true)
  private String uid;

  @Column(columnName="validity")
  private String validity;

  @Column(columnName="isQuickPay")
  private boolean isQuickPay;

  @Column(columnName="bankCode")
  private String bankCode;

  public String getBankCode()
  {
    return this.bankCode;
  }

  public String getBankName()
  {
    return this.bankName;
  }

  public String getCardNo()
  {
    return this.cardNo;
  }

  public int getCardType()
  {
    return this.cardType;
  }

  public String getCardUserName()
  {
    return this.cardUserName;
  }

  public String getCvv()
  {
    return this.cvv;
  }

  public String getIdCardNo()
  {
    return this.idCardNo;
  }

  /**
   * These boxed getters never return null because they wrap a primitive field; an unset flag reads
   * as false.
   */
  public Boolean getIsQuickPay()
  {
    return Boolean.valueOf(this.isQuickPay);
  }

  public Long getLastUseTime()
  {
    return Long.valueOf(this.lastUseTime);
  }

  /**
   * Needs a non-null cardNo of at least four characters, or substring throws. For a cardNo ending
   * 7890 with cardType 2, the debit template is formatted with bankName and 7890; any other
   * cardType uses the credit template with the same two arguments.
   */
  public String getParseSimpleCardInfo(Context context)
  {
    String lastFour = this.cardNo.substring(this.cardNo.length() - 4);
    if (this.cardType == BANK_CARD)
      return context.getString(ResourceUtils.getResourceId(context, "string", "yee_pay_auto_input_debit_card"), this.bankName, lastFour);
    return context.getString(ResourceUtils.getResourceId(context, "string", "yee_pay_auto_input_credit_card"), this.bankName, lastFour);
  }

  public String getPhone()
  {
    return this.phone;
  }

  public Boolean getSmallFreeVerify()
  {
    return Boolean.valueOf(this.smallFreeVerify);
  }

  public String getUid()
  {
    return this.uid;
  }

  public String getValidity()
  {
    return this.validity;
  }

  /**
   * The steps are cumulative by old version. From version 2, createTable runs and then the ALTER
   * adding bankCode; from version 3, only the ALTER runs; from 4 on, nothing happens. newVersion
   * is not consulted.
   */
  @Override
  public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion)
  {
    if (oldVersion < 3)
      createTable(database);
    if (oldVersion < 4)
    {
      // The table name comes from the @Table annotation, so this ALTER follows any rename of that
      // annotation rather than TABLE_NAME.
      database.execSQL("ALTER TABLE " + getClass().getAnnotation(Table.class).name() + " ADD COLUMN bankCode varchar(100)");
    }
  }

  public void setBankCode(String bankCode)
  {
    this.bankCode = bankCode;
  }

  public void setBankName(String bankName)
  {
    this.bankName = bankName;
  }

  public void setCardNo(String cardNo)
  {
    this.cardNo = cardNo;
  }

  public void setCardType(int cardType)
  {
    this.cardType = cardType;
  }

  public void setCardUserName(String cardUserName)
  {
    this.cardUserName = cardUserName;
  }

  public void setCvv(String cvv)
  {
    this.cvv = cvv;
  }

  public void setIdCardNo(String idCardNo)
  {
    this.idCardNo = idCardNo;
  }

  /**
   * Because of unboxing, passing null here, or to setLastUseTime or setSmallFreeVerify, throws
   * NullPointerException.
   */
  public void setIsQuickPay(Boolean isQuickPay)
  {
    this.isQuickPay = isQuickPay.booleanValue();
  }

  public void setLastUseTime(Long lastUseTime)
  {
    this.lastUseTime = lastUseTime.longValue();
  }

  public void setPhone(String phone)
  {
    this.phone = phone;
  }

  public void setSmallFreeVerify(Boolean smallFreeVerify)
  {
    this.smallFreeVerify = smallFreeVerify.booleanValue();
  }

  public void setUid(String uid)
  {
    this.uid = uid;
  }

  public void setValidity(String validity)
  {
    this.validity = validity;
  }

  /**
   * Prints every column value in full, including cvv, phone and idCardNo, with cardType as its
   * number.
   */
  @Override
  public String toString()
  {
    return "YeePayCreditBankCardInfo [cardNo=" + this.cardNo + ", uid=" + this.uid + ", cvv=" + this.cvv + ", validity=" + this.validity + ", phone=" + this.phone + ", idCardNo=" + this.idCardNo + ", cardUserName=" + this.cardUserName + ", cardType=" + this.cardType + ", bankName=" + this.bankName + ", isQuickPay=" + this.isQuickPay + ", smallFreeVerify=" + this.smallFreeVerify + ", lastUseTime=" + this.lastUseTime + ", bankCode=" + this.bankCode + "]";
  }
}
