/*
 * Lists the 50 US states, each with an English name, a two-letter postal abbreviation and a
 * Chinese display name. The companion getType turns an English name back into its constant. It
 * compares the name exactly, with case, against each state's stat field in turn, and returns null
 * when nothing matches. The stat strings have no spaces, so multi-word states such as New York
 * must be passed in the joined form "NewYork". Lookup works only by stat, so a caller holding an
 * abbreviation or a Chinese name has to compare those fields itself.
 */
package com.ellarix.common.enumtype

/**
 * stat is the lookup key for getType and equals the constant's own name in every entry.
 * abbreviation is the postal code. describe is the Chinese name, and some entries add alternative
 * renderings in parentheses.
 */
enum class UsStateName(val stat: String, val abbreviation: String, val describe: String) {
    Alabama("Alabama", "AL", "阿拉巴马州"),
    Alaska("Alaska", "AK", "阿拉斯加州"),
    Arizona("Arizona", "AZ", "亚利桑那州"),
    Arkansas("Arkansas", "AR", "阿肯色州"),
    California("California", "CA", "加利福尼亚州"),
    Colorado("Colorado", "CO", "科罗拉多州"),
    Connecticut("Connecticut", "CT", "康涅狄格州"),
    Delaware("Delaware", "DE", "特拉华州"),
    Florida("Florida", "FL", "佛罗里达州"),
    Georgia("Georgia", "GA", "乔治亚州"),
    Hawaii("Hawaii", "HI", "夏威夷州"),
    Idaho("Idaho", "ID", "爱达荷州"),
    Illinois("Illinois", "IL", "伊利诺斯州"),
    Indiana("Indiana", "IN", "印第安纳州"),
    Iowa("Iowa", "IA", "爱荷华州（艾奥瓦州）（衣阿华州"),
    Kansas("Kansas", "KS", "堪萨斯州"),
    Kentucky("Kentucky", "KY", "肯塔基州"),
    Louisiana("Louisiana", "LA", "路易斯安那州"),
    Maine("Maine", "ME", "缅因州"),
    Maryland("Maryland", "MD", "马里兰州"),
    Massachusetts("Massachusetts", "MA", "马萨诸塞州（麻省、麻州"),
    Michigan("Michigan", "MI", "密歇根州（密执安州"),
    Minnesota("Minnesota", "MN", "明尼苏达州"),
    Mississippi("Mississippi", "MS", "密西西比州"),
    Missouri("Missouri", "MO", "密苏里州"),
    Montana("Montana", "MT", "蒙大拿州"),
    Nebraska("Nebraska", "NE", "内布拉斯加州"),
    Nevada("Nevada", "NV", "内华达州"),
    NewHampshire("NewHampshire", "NH", "新罕布什尔州（新罕布夏州"),
    NewJersey("NewJersey", "NJ", "新泽西州"),
    NewMexico("NewMexico", "NM", "新墨西哥州"),
    NewYork("NewYork", "NY", "纽约州"),
    NorthCarolina("NorthCarolina", "NC", "北卡罗来纳州"),
    NorthDakota("NorthDakota", "ND", "北达科他州"),
    Ohio("Ohio", "OH", "俄亥俄州"),
    Oklahoma("Oklahoma", "OK", "俄克拉荷马州"),
    Oregon("Oregon", "OR", "俄勒冈州"),
    Pennsylvania("Pennsylvania", "PA", "宾夕法尼亚州"),
    RhodeIsland("RhodeIsland", "RI", "罗得岛州（罗德岛州）"),
    SouthCarolina("SouthCarolina", "SC", "南卡罗来纳州"),
    SouthDakota("SouthDakota", "SD", "南达科他州"),
    Tennessee("Tennessee", "TN", "田纳西州"),
    Texas("Texas", "TX", "得克萨斯州"),
    Utah("Utah", "UT", "犹他州"),
    Vermont("Vermont", "VT", "佛蒙特州"),
    Virginia("Virginia", "VA", "弗吉尼亚州"),
    Washington("Washington", "WA", "华盛顿州"),
    WestVirginia("WestVirginia", "WV", "西弗吉尼亚州"),
    Wisconsin("Wisconsin", "WI", "威斯康辛州（威斯康星州）"),
    Wyoming("Wyoming", "WY", "怀俄明州");
    companion object {
        /**
         * Acts like valueOf on the constant names but returns null instead of throwing. For
         * example, "NewYork" gives NewYork, while "New York", "newyork", "NY" or an empty string
         * all reach the else branch and give null. Branch order does not matter, because no two
         * stat values are equal.
         */
        fun getType(stat: String): UsStateName? {
            return when (stat) {
                Alabama.stat -> Alabama
                Alaska.stat -> Alaska
                Arizona.stat -> Arizona
                Arkansas.stat -> Arkansas
                California.stat -> California
                Colorado.stat -> Colorado
                Connecticut.stat -> Connecticut
                Delaware.stat -> Delaware
                Florida.stat -> Florida
                Georgia.stat -> Georgia
                Hawaii.stat -> Hawaii
                Idaho.stat -> Idaho
                Illinois.stat -> Illinois
                Indiana.stat -> Indiana
                Iowa.stat -> Iowa
                Kansas.stat -> Kansas
                Kentucky.stat -> Kentucky
                Louisiana.stat -> Louisiana
                Maine.stat -> Maine
                Maryland.stat -> Maryland
                Massachusetts.stat -> Massachusetts
                Michigan.stat -> Michigan
                Minnesota.stat -> Minnesota
                Mississippi.stat -> Mississippi
                Missouri.stat -> Missouri
                Montana.stat -> Montana
                Nebraska.stat -> Nebraska
                Nevada.stat -> Nevada
                NewHampshire.stat -> NewHampshire
                NewJersey.stat -> NewJersey
                NewMexico.stat -> NewMexico
                NewYork.stat -> NewYork
                NorthCarolina.stat -> NorthCarolina
                NorthDakota.stat -> NorthDakota
                Ohio.stat -> Ohio
                Oklahoma.stat -> Oklahoma
                Oregon.stat -> Oregon
                Pennsylvania.stat -> Pennsylvania
                RhodeIsland.stat -> RhodeIsland
                SouthCarolina.stat -> SouthCarolina
                SouthDakota.stat -> SouthDakota
                Tennessee.stat -> Tennessee
                Texas.stat -> Texas
                Utah.stat -> Utah
                Vermont.stat -> Vermont
                Virginia.stat -> Virginia
                Washington.stat -> Washington
                WestVirginia.stat -> WestVirginia
                Wisconsin.stat -> Wisconsin
                // Adding a state needs a branch here as well as a new constant, or getType returns
                // null for it.
                Wyoming.stat -> Wyoming
                else -> null
            }
        }

    }
}
