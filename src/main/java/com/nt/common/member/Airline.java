package com.nt.common.member;

import com.nt.common.Util;
import com.nt.ejb.workstation.MemberManagerRemote;

import i.Id;
import i.SysActiveEntity;

import java.lang.reflect.Method;

/**
 * Represents <i>airline</i> member of reservation system.Contains info of airline
 * <b> extends</b> {@link com.nt.common.member.DefaultCompany DefaultCompany}
 * <b> implements</b> {@link i.SysActiveEntity SysActiveEntity}
 *
 */
public class Airline
        extends DefaultCompany
        implements SysActiveEntity
{
    /**
     * Maximum length for both phone fields; setPhone and setPhoneFindBaggage pass it to
     * Util.strTrimCutNulled as the length limit.
     */
    public static final int SIZEOF_PHONES_FIELD = 100;

    /**
     * Maximum length for the site URL; setUrl passes it to Util.strTrimCutNulled as the length
     * limit.
     */
    public static final int SIZEOF_URL_FIELD = 120;    

    // IATA designator of airline
    protected String designatorIATA;
    // IATA numcode of airline
    protected String numcodeIATA;
    // ICAO designator of airline
    protected String designatorICAO;
    // code TKP of airline
    protected String codeTKP;
    // Contact phone(s) of airline
    private String phone;
    // Phone(s) for finding lost baggage
    private String phoneFindBaggage;
    // URL of airline site
    private String url;
    // Indicates if the airline is active
    private int sysActive = 1;

    /** Creates new Airline */
    public Airline()
    {}

    /**
     * Creates new Airline object with given parameters of airline organization
     * @param designatorIATA new IATA designator of airline
     * @param numcodeIATA new IATA numcode of airline
     * @param designatorICAO new ICAO designator of airline
     * @param codeTKP new code TKP of airline
     */
    public Airline(String designatorIATA,
                   String numcodeIATA,
                   String designatorICAO,
                   String codeTKP)
    {
        // The cast is required. A bare null would match both Airline(Id, ...) and Airline(Company,
        // ...), which is an ambiguous call that does not compile.
        this((Id) null, designatorIATA, numcodeIATA, designatorICAO, codeTKP);
    }

    /**
     * Creates new Airline object with given parameters of airline organization
     * @param id id of airline
     * @param designatorIATA new IATA designator of airline
     * @param numcodeIATA new IATA numcode of airline
     * @param designatorICAO new ICAO designator of airline
     * @param codeTKP new code TKP of airline
     */
    public Airline(Id id,
                   String designatorIATA,
                   String numcodeIATA,
                   String designatorICAO,
                   String codeTKP)
    {
        // Only the airline codes are set here. All four company names are passed as null.
        this(id, null, null, null, null, designatorIATA, numcodeIATA, designatorICAO, codeTKP);
    }

    /**
     * Creates new Airline object with given parameters of airline organization
     * @param company existing company
     * @param designatorIATA new IATA designator of airline
     * @param numcodeIATA new IATA numcode of airline
     * @param designatorICAO new ICAO designator of airline
     * @param codeTKP new code TKP of airline
     */
    public Airline(Company company,
                   String designatorIATA,
                   String numcodeIATA,
                   String designatorICAO,
                   String codeTKP)
    {
        // company must not be null, because its getters are called before anything is stored. The
        // names are copied from company at this point, so later changes to company are not seen in
        // these fields.
        this(company.getId(),
             company.getFullName(), company.getShortName(),
             company.getFullNameEng(), company.getShortNameEng(),
             designatorIATA, numcodeIATA, designatorICAO, codeTKP);
        // This can only come after the chained constructor, because this(...) must be the first
        // statement of a constructor.
        setCompany(company);
    }

    /**
     * Creates new Airline object with given parameters of airline organization
     */
    public Airline(Id id,
                   String fullName, String shortName,
                   String fullNameEng, String shortNameEng,
                   String designatorIATA,
                   String numcodeIATA,
                   String designatorICAO,
                   String codeTKP)
    {
        // The codes go through their setters instead of direct assignment, so a constructed object
        // gets the same trimming and length limits as later updates.
        super(id, fullName, shortName, fullNameEng, shortNameEng);
        setDesignatorIATA(designatorIATA);
        setNumcodeIATA(numcodeIATA);
        setDesignatorICAO(designatorICAO);
        setCodeTKP(codeTKP);
    }

    /**
     * Sets new designator of airline
     * @param designatorIATA new airline IATA designator
     */
    public void setDesignatorIATA(String designatorIATA)
    {
        // The limit is 2 characters. The numcode and ICAO setters use 3, and codeTKP uses 2.
        this.designatorIATA = Util.strTrimCutNulled(designatorIATA, 2);
    }

    /**
     * Sets new numcode of airline
     * @param numcodeIATA new airline IATA numcode
     */
    public void setNumcodeIATA(String numcodeIATA)
    {
        this.numcodeIATA = Util.strTrimCutNulled(numcodeIATA, 3);
    }

    /**
     * Sets new ICAO designator of airline
     * @param designatorICAO new airline ICAO designator
     */
    public void setDesignatorICAO(String designatorICAO)
    {
        this.designatorICAO = Util.strTrimCutNulled(designatorICAO, 3);
    }

    /**
     * Sets new code TKP of airline
     * @param codeTKP new airline code TKP
     */
    public void setCodeTKP(String codeTKP)
    {
        this.codeTKP = Util.strTrimCutNulled(codeTKP, 2);
    }

    /**
     * Sets new phones of airline company
     * @param phone new contact phones of airline
     */
    public void setPhone(String phone)
    {
        this.phone = Util.strTrimCutNulled(phone, SIZEOF_PHONES_FIELD);
    }

    /**
     * Sets phones of airline for finding lost baggage
     * @param phoneFindBaggage phones for finding baggage
     */
    public void setPhoneFindBaggage(String phoneFindBaggage)
    {
        this.phoneFindBaggage = Util.strTrimCutNulled(phoneFindBaggage, SIZEOF_PHONES_FIELD);
    }

    /**
     * Sets URL of airline site
     * @param url new  URL of airline site
     */
    public void setUrl(String url)
    {
        this.url = Util.strTrimCutNulled(url, SIZEOF_URL_FIELD);
    }

    /**
     * Sets if airline is active or not
     * @param sysActive new status of airline
     */
    public void setSysActive(int sysActive)
    {
        // Any int is stored without a range check. A new Airline starts at 1 from the field
        // initializer.
        this.sysActive = sysActive;
    }

    /**
     * Returns airline IATA designator
     * @return airline IATA designator
     */
    public String getDesignatorIATA()
    {
        return designatorIATA;
    }

    /**
     * Returns airline IATA numcode
     * @return airline IATA numcode
     */
    public String getNumcodeIATA()
    {
        return numcodeIATA;
    }

    /**
     * Returns airline ICAO designator
     * @return airline ICAO designator
     */
    public String getDesignatorICAO()
    {
        return designatorICAO;
    }

    /**
     * Returns airline code TKP
     * @return airline code TKP
     */
    public String getCodeTKP()
    {
        return codeTKP;
    }

    /**
     * Returns airline phone(s)
     * @return airline phone(s)
     */
    public String getPhone()
    {
        return phone;
    }

    /**
     * Returns phones of airline for finding baggage
     * @return phones for finding baggage
     */
    public String getPhoneFindBaggage()
    {
        return phoneFindBaggage;
    }

    /**
     * Returns URL of airline site
     * @return URL of airline site
     */
    public String getUrl()
    {
        return url;
    }

    /**
     * Indicates active or not airline, which is represented by this object
     * @return active status
     */
    public int getSysActive()
    {
        return sysActive;
    }

    /**
     * Gets HTML representation of object
     * @return HTML representation of object
     */
    public String getHTML()
    {
        return "<b>Название:</b> " + fullName + "<br>" +
                "<b>Название сокр.:</b> " + shortName + "<br>" +
                "<b>Название англ.:</b> " + fullNameEng + "<br>" +
                "<b>Название англ. сокр.:</b> " + shortNameEng + "<br>" +
                "<b>Designator IATA:</b> " + designatorIATA + "<br>" +
                "<b>Numcode IATA:</b> " + numcodeIATA + "<br>" +
                "<b>Designator ICAO:</b> " + designatorICAO + "<br>" +
                "<b>Code TKP:</b> " + codeTKP + "<br>";
    }

    // Parameter types of MemberManagerRemote.storeAirline
    final static Class[] clsParam = {Airline.class};

    /**
     * Gets remote manager method <code>getAirlineById</code>
     * @return remote manager method
     * @throws NoSuchMethodException if needed remote method can't be found
     */
    static public Method getMethodGet() throws NoSuchMethodException,
                                               UnsupportedOperationException
    {
        // The method is looked up by name at run time. Renaming getAirlineById in
        // MemberManagerRemote will not break compilation, but this call will then throw
        // NoSuchMethodException.
        return MemberManagerRemote.class.getMethod("getAirlineById", idParam);
    }

    /**
     * Gets remote manager method <code>storeAirline</code>
     * @return remote manager method
     * @throws NoSuchMethodException if needed remote method can't be found
     */
    static public Method getMethodSet() throws NoSuchMethodException,
                                               UnsupportedOperationException
    {
        // getMethod matches parameter types exactly, so clsParam must hold Airline.class itself,
        // not a supertype, for storeAirline to be found.
        return MemberManagerRemote.class.getMethod("storeAirline", clsParam);
    }


}
