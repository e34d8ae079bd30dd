/*
 * Defines the status codes a scale frame can carry, each a two-character code paired with a
 * Chinese explanation. An incoming code string is resolved back to a constant by testing the
 * constants one at a time in declaration order, and any unmatched code resolves to NO_STATUS.
 */
package com.ellarix.bluetooth.type;

/**
 * 描述：数据类型
 */
public enum ElectronicScaleDataType
{
    LOCK_DATA("00", "锁定数据"), //锁定是最后一次正常测量数据
    PROCESS_DATA("01", "过程数据"), //过程数据是测量过程中实时变化的数据
    OVERWEIGHT("02", "超重"),
    COMING_SOON_SHUTDOWN("35", "即将关机"),
    NO_BODY_AGE("36", "表示不计算身体年龄"),
    SCALE_UP_COMMAND("37", "上秤命令"),
    SCALE_DOWN_COMMAND("39", "下秤命令"),
    /**
     * All ten user-group constants share the code "20", so a lookup of "20" stops at
     * USER_GROUP_P0; USER_GROUP_P1 to USER_GROUP_P9 can be reached by name but never through
     * getElectronicScaleDataType.
     */
    USER_GROUP_P0("20", "用户组P0"),
    USER_GROUP_P1("20", "用户组P1"),
    USER_GROUP_P2("20", "用户组P2"),
    USER_GROUP_P3("20", "用户组P3"),
    USER_GROUP_P4("20", "用户组P4"),
    USER_GROUP_P5("20", "用户组P5"),
    USER_GROUP_P6("20", "用户组P6"),
    USER_GROUP_P7("20", "用户组P7"),
    USER_GROUP_P8("20", "用户组P8"),
    USER_GROUP_P9("20", "用户组P9"),
    NO_STATUS("99", "无状态");

    /**
     * Compared against incoming strings with equals, so the match must be exact, including leading
     * zeros; for example "1" does not match PROCESS_DATA's "01".
     */
    private final String type;
    private final String explanation;

    ElectronicScaleDataType(String type, String explanation)
    {
        this.type = type;
        this.explanation = explanation;
    }

    public String getType()
    {
        return type;
    }

    public String getExplanation()
    {
        return explanation;
    }

    /**
     * Returns the first constant whose code equals type. The chain runs top to bottom, which only
     * matters where codes repeat.
     */
    public static ElectronicScaleDataType getElectronicScaleDataType(String type)
    {
        // The argument is the receiver of equals, so a null type throws NullPointerException
        // rather than falling through to NO_STATUS.
        if (type.equals(LOCK_DATA.type))
        {
            return ElectronicScaleDataType.LOCK_DATA;
        }
        else if (type.equals(PROCESS_DATA.type))
        {
            return ElectronicScaleDataType.PROCESS_DATA;
        }
        else if (type.equals(OVERWEIGHT.type))
        {
            return ElectronicScaleDataType.OVERWEIGHT;
        }
        else if (type.equals(COMING_SOON_SHUTDOWN.type))
        {
            return ElectronicScaleDataType.COMING_SOON_SHUTDOWN;
        }
        else if (type.equals(NO_BODY_AGE.type))
        {
            return ElectronicScaleDataType.NO_BODY_AGE;
        }
        else if (type.equals(SCALE_UP_COMMAND.type))
        {
            return ElectronicScaleDataType.SCALE_UP_COMMAND;
        }
        else if (type.equals(SCALE_DOWN_COMMAND.type))
        {
            return ElectronicScaleDataType.SCALE_DOWN_COMMAND;
        }
        else if (type.equals(USER_GROUP_P0.type))
        {
            return ElectronicScaleDataType.USER_GROUP_P0;
        }
        else if (type.equals(USER_GROUP_P1.type))
        {
            return ElectronicScaleDataType.USER_GROUP_P1;
        }
        else if (type.equals(USER_GROUP_P2.type))
        {
            return ElectronicScaleDataType.USER_GROUP_P2;
        }
        else if (type.equals(USER_GROUP_P3.type))
        {
            return ElectronicScaleDataType.USER_GROUP_P3;
        }
        else if (type.equals(USER_GROUP_P4.type))
        {
            return ElectronicScaleDataType.USER_GROUP_P4;
        }
        else if (type.equals(USER_GROUP_P5.type))
        {
            return ElectronicScaleDataType.USER_GROUP_P5;
        }
        else if (type.equals(USER_GROUP_P6.type))
        {
            return ElectronicScaleDataType.USER_GROUP_P6;
        }
        else if (type.equals(USER_GROUP_P7.type))
        {
            return ElectronicScaleDataType.USER_GROUP_P7;
        }
        else if (type.equals(USER_GROUP_P8.type))
        {
            return ElectronicScaleDataType.USER_GROUP_P8;
        }
        else if (type.equals(USER_GROUP_P9.type))
        {
            return ElectronicScaleDataType.USER_GROUP_P9;
        }
        else
        {
            // Reached for every unlisted code, including "99" itself, since NO_STATUS is never
            // tested; for example "03" returns NO_STATUS.
            return ElectronicScaleDataType.NO_STATUS;
        }
    }
}
