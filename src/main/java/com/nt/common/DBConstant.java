/*
 * Shared constants for the program: object status codes and their texts, a table pairing entity
 * class names with table names, and fixed Id values for currencies, rate types, contract
 * templates, tax types, tariffs, countries, consulates, accommodation types, companies, providers,
 * media types and properties. Nothing is computed beyond aliases that point one constant at
 * another. Each group has its own values, so the same number recurs across groups: 101 is used for
 * USD, a contract template, a tax type, a tariff, an accommodation type and a property. An Id must
 * therefore be read together with its group.
 */
package com.nt.common;

import i.Id;

public interface DBConstant {
    /**
     * Status values double as indexes into STATUS_TEXT, so deleted is 0, active 1 and disabled 2;
     * a new status needs a text at the matching position.
     */
    public static final short STATUS_DELETED = 0;
    public static final short STATUS_ACTIVE = 1;
    public static final short STATUS_DISABLED = 2;
    /**
     * Russian display texts ordered by status value, so STATUS_TEXT[STATUS_ACTIVE] gives the
     * active-object text.
     */
    public static final String[] STATUS_TEXT =  {
          "Объект \"удален\""
        , "Объект активен"
        , "Объект блокирован"
    };
    /**
     * Lists the statuses as active, disabled, deleted, unlike ALL_STATUSES_INT below, which
     * follows numeric order 0, 1, 2; code that depends on order must pick the matching array.
     */
    public static final short[] ALL_STATUSES = new short[] {
          STATUS_ACTIVE
        , STATUS_DISABLED
        , STATUS_DELETED
    };
    public static final int[] ALL_STATUSES_INT = new int[] {
          STATUS_DELETED
        , STATUS_ACTIVE
        , STATUS_DISABLED
    };

    /**
     * Each row is an Object[] holding two Strings, a fully qualified class name and a table name,
     * so element 1 must be cast to String when read.
     */
    public static final Object[][] ENTITYCLASSNAME_TO_TABLENAME = new Object[][] {
        {"com.nt.common.geo.Country",           "COUNTRY"},
        {"com.nt.common.geo.Region",            "REGION"},
        {"com.nt.common.geo.City",              "CITY"},
        {"com.nt.common.geo.Residence",         "HOTEL"},
        {"com.nt.common.geo.ResidenceRoom",     "HOTEL_ROOM"},
        {"com.nt.common.geo.ResidenceRoomService", "HOTEL_ROOM_SRVS"},
        {"com.nt.common.geo.Media",             "MEDIA"},
        {"com.nt.common.web.ExtendedTextResource", "IR20TEXTRESOURCE"},
        {"com.nt.common.demand.ClientForm",     "TZ30CLIENTFORM"}
    };
  
        /**
         * Two-letter default language code.
         */
        public static final String DEFAULT_LANGUAGE = "ru";

    /**
     * Each currency has an Id and an ISO 4217 code as separate constants; the pairs USD 101, RUB
     * 102, EUR 103 and BYR 104 are linked only by name.
     */
    public static final Id CURRENCY_USD_ID = new Id(101L);
    public static final String CURRENCY_USD_ISOCODE = "USD";
    public static final Id CURRENCY_RUB_ID = new Id(102L);
    public static final String CURRENCY_RUB_ISOCODE = "RUB";
    public static final Id CURRENCY_EUR_ID = new Id(103L);
    public static final String CURRENCY_EUR_ISOCODE = "EUR";
    public static final Id CURRENCY_BYR_ID = new Id(104L);
    public static final String CURRENCY_BYR_ISOCODE = "BYR";
    /**
     * Codes are listed in the same order as the currency Ids 101 to 104, so position i matches Id
     * 101 plus i.
     */
    public static final String[] CURRENCY_ISO4217CODES = new String[] {
        CURRENCY_USD_ISOCODE,
        CURRENCY_RUB_ISOCODE,
        CURRENCY_EUR_ISOCODE,
        CURRENCY_BYR_ISOCODE
    };
    /**
     * The default currency is EUR, while the future default and the accounting currency are both
     * RUB; the accounting ISO code is aliased so that it matches ACCOUNTING_CURRENCY_ID.
     */
    public static final Id DEFAULT_CURRENCY_ID = CURRENCY_EUR_ID;
    public static final Id FUTURE_DEFAULT_CURRENCY_ID = CURRENCY_RUB_ID;
    public static final Id ACCOUNTING_CURRENCY_ID = CURRENCY_RUB_ID;
    public static final String ACCOUNTING_CURRENCY_ISOCODE = CURRENCY_RUB_ISOCODE;

        /**
         * Exchange rate type Ids, only some with a Russian display name; the accounting rate type
         * name and Id both alias the CBR pair, so the two stay consistent.
         */
        public static final Id RATE_TYPE_ID_CBR = new Id(423L);
        public static final String RATE_TYPE_NAME_CBR = "Курс ЦБ";
        public static final Id RATE_TYPE_ID_APN = new Id(525L);
        public static final String RATE_TYPE_NAME_APN = "Курс АПН";
        public static final Id RATE_TYPE_ID_CBR_2 = new Id(465L);
        public static final Id RATE_TYPE_ID_CBR_05 = new Id(464L);
        public static final String ACCOUNT_RATE_TYPE_NAME = RATE_TYPE_NAME_CBR;
        public static final Id ACCOUNT_RATE_TYPE_ID = RATE_TYPE_ID_CBR;
        public static final Id RATE_TYPE_ID_CASH = new Id(484L);
        public static final Id RATE_TYPE_ID_FIXED = new Id(585L);
        public static final String RATE_TYPE_NAME_FIXED = "Фиксированный курс";

        /**
         * A count of bank days, kept as a plain int rather than an Id.
         */
        public static final int BILL_MAX_BANKDAYS_FOR_EXPIRE = 3;

                /**Счет на оплату*/
        public static final Id ACCOUNT_ORDER = new Id(1020L);

        /**
         * Agency contract template Ids; 101 to 103 are consecutive, while the transit template is
         * 164.
         */
        public static final Id AGENCY_CONTRACT_TEMPLATE_ID_SUPPLY = new Id(101L);
        public static final Id AGENCY_CONTRACT_TEMPLATE_ID_AGENTAL = new Id(102L);
        public static final Id AGENCY_CONTRACT_TEMPLATE_ID_VERBAL = new Id(103L);
        public static final Id AGENCY_CONTRACT_TEMPLATE_ID_TRANSIT = new Id(164L);

        /**
         * Tax type Ids for with and without VAT, sharing the values 101 and 102 with the currency
         * Ids but in a separate group.
         */
        public static final Id TAX_TYPE_ID_WITH_VAT = new Id(101L);
        public static final Id TAX_TYPE_ID_WITHOUT_VAT = new Id(102L);

        public static final Id DEFAULT_TARIFF_ID = new Id(101L);
        /**
         * Tariff Ids, the second with its label in the trailing comment.
         */
        public static final Id NO_DEPARTURE_INSURANCE_TARIFF_ID = new Id(1603L); /**"99 - без вылета"*/
        /**
         * Base unit Ids for a sale point and a regional agency.
         */
        public static final Id CS01BASEUNIT_ID_SALE_POINT = new Id(1074L);
        public static final Id CS01BASEUNIT_ID_REGIONAL_AGENCY = new Id(1072L);

        /**
         * Country Ids fall in several unordered ranges, so none can be derived from another.
         */
        public static final Id COUNTRY_ID_RUSSIA = new Id(141L);
        public static final Id COUNTRY_ID_BELARUS = new Id(1301L);
        public static final Id COUNTRY_ID_UZBEKISTAN = new Id(1305L);
        public static final Id COUNTRY_ID_SPAIN = new Id(5L);
        public static final Id COUNTRY_ID_CYPRUS = new Id(6L);
        public static final Id COUNTRY_ID_THAILAND = new Id(3L);
        public static final Id COUNTRY_ID_UAE = new Id(21L);
        public static final Id COUNTRY_ID_ITALY = new Id(1262L);
        public static final Id COUNTRY_ID_ANDORRA = new Id(401L);
        public static final Id COUNTRY_ID_SINGAPURE = new Id(1980L);
        public static final Id COUNTRY_ID_TURKEY = new Id(1295L);
        public static final Id COUNTRY_ID_GREECE = new Id(1293L);
        public static final Id COUNTRY_ID_DOMINICANA = new Id(1282L);
        public static final Id COUNTRY_ID_NORWAY = new Id(1291L);

        public static final Id CONSULATE_ID_CYPRUS_SANKT_PETERBURG = new Id(109L); /*Кипр Генеральное Представительство Кипра в Санкт-Петербурге*/
        public static final Id CONSULATE_ID_SPAIN_SANKT_PETERBURG = new Id(868L);/**Испанское консульство*/
        public static final Id CONSULATE_ID_ANDORRA_SANKT_PETERBURG = new Id(888L); /**Генеральное консульство Андорра в Санкт-Петербурге*/
        public static final Id SANKT_PETERBURG_ID = new Id(5460L);

        /**
         * Numeric SQL error code for an exchange rate that is not found, kept as an int rather
         * than an Id.
         */
        public static final int SQL_ERROR_CODE_EX_RATE_NOT_FOUND = 20000;

                /**Тип объекта размещения 01 SGL SINGLE(1 WO EXTRA BED)*/
        public static final Id ACCMDTYPE_SGL_ID = new Id(101L);
                /**Тип объекта размещения 16 DBL+SGL for sole use*/
        public static final Id ACCMDTYPE_DBL_SGL_USE_ID = new Id(591L);
                /**Тип объекта размещения 06 TRPL TRIPLE*/
        public static final Id ACCMDTYPE_TRPL_ID = new Id(1484L);
                /**Тип объекта размещения 08 QUAD QUADRUPLE*/
        public static final Id ACCMDTYPE_QUAD_ID = new Id(108L);

		/**
		 * Company Id, followed by provider Ids.
		 */
		public static final Id COMPANY_NATALIETOURS = new Id(15335L);

        public static final Id PROVIDER_VIAJESSERHS = new Id(64145L);
        public static final Id PROVIDER_VIAJESSOLESQUI = new Id(65146L);
        /**
         * Alias holding the very same Id instance as the provider on the line above, so the two
         * match both by identity and by equality.
         */
        public static final Id PROVIDER_NIUVIATGES = PROVIDER_VIAJESSOLESQUI;
        public static final Id PROVIDER_ALPHATOURS = new Id(64550L);
                public static final Id PROVIDER_IYOSERVICE = new Id(68857L);
                public static final Id PROVIDER_LUISE = new Id(64449L);
                public static final Id PROVIDER_CASIO = new Id(76120L);
                public static final Id PROVIDER_MINATRAVEL = new Id(167469L);
                public static final Id PROVIDER_RIVIERA = new Id(76119L);
                public static final Id PROVIDER_ITALCAMEL = new Id(68837L);
                public static final Id PROVIDER_SKYTOURS = new Id(75962L);
                public static final Id PROVIDER_PRIMATOUR = new Id(75961L);
                public static final Id PROVIDER_ISCRAVIAGGI = new Id(75490L);
                public static final Id PROVIDER_OVESTDESTINATIONITALY = new Id(166848L);
                public static final Id PROVIDER_PERGAMONTRAVEL = new Id(72819L);

        public static final Id PROVIDER_UNIGLOBALHOLIDAYS = new Id(254112L);
        public static final Id PROVIDER_SANMARINO = new Id(279920L);
        public static final Id PROVIDER_TRAVELEXCHANGE = new Id(288623L);
        public static final Id PROVIDER_HELLASTOURIST = new Id(288624L);
        public static final Id PROVIDER_GEATRAVEL = new Id(291974L);
        public static final Id PROVIDER_IONTOURS = new Id(292537L);
        public static final Id PROVIDER_CONFIDENTTRAVEL = new Id(292517L);
        public static final Id PROVIDER_ELITETRAVEL = new Id(292756L);
        public static final Id PROVIDER_NTINCOMING = new Id(302459L);

                /**Id словаря типов MEDIA 01 Карта*/
        public static final Id MEDIA_TYPE_MAP = new Id(1L);
                /**Id словаря типов MEDIA 02 Главный вид*/
        public static final Id MEDIA_TYPE_MAIN_VIEW = new Id(2L);
                /**Id словаря типов MEDIA 21 Изображение*/
        public static final Id MEDIA_TYPE_PICTURE = new Id(21L);
                /**Id словаря типов MEDIA 51 Фото клиента*/
        public static final Id MEDIA_TYPE_CLIENT_PHOTO = new Id(51L);
                /**Id словаря типов MEDIA 52 Страница паспорта*/
        public static final Id MEDIA_TYPE_PASPORT_PAGE = new Id(52L);
                /**Id словаря типов MEDIA 65 Печать гостиницы*/
        public static final Id MEDIA_TYPE_HOTEL_STAMP = new Id(65L);

        /**
         * Property Ids are built with Id.valueOf rather than the constructor used above, and their
         * values are not in numeric order.
         */
        public static final Id PROPERTY_COUNTRY_ID = Id.valueOf(101);
        public static final Id PROPERTY_REGION_ID = Id.valueOf(222);
        public static final Id PROPERTY_CITY_ID = Id.valueOf(221);
        public static final Id PROPERTY_HOTEL_ID = Id.valueOf(141);
        public static final Id PROPERTY_ROOM_ID = Id.valueOf(161);
        public static final Id PROPERTY_TEXT_RESOURCE_ID = Id.valueOf(301);
        /*На связке дистрибутив-отель: Отель соответствует сети*/
        public static final Id PROPERTY_HOTEL_CHAIN_ID = Id.valueOf(566);
        public static final Id PROPERTY_CLIENT_FORM_ID = Id.valueOf(567);

}
