/*
 * Turns a measurement of weight, height, the user's age and sex, and impedance into body
 * composition values, which are stored in fields inherited from PPBodyBaseModel. The scale name
 * picks one of two a_2 calculators: names in the direct-current scale list use one, and every
 * other name uses the other. Either calculator runs through a(), and a nonzero result leaves only
 * BMI set. On success the calculator's outputs are copied into the pp fields, and then the derived
 * set* values are computed from them. errorType records the last result of a().
 */
package com.norveto.ppscale.vo;

import com.norveto.ppscale.b.a_2;
import com.norveto.ppscale.business.device.DeviceManager;
import com.norveto.ppscale.business.device.PPUnitType;
import com.norveto.ppscale.util.UserUtil;

public class PPBodyFatModel extends PPBodyBaseModel {

     //计算体脂参数的错误码，0 表示成功
      public int errorType;


    /**
     * Same as the six-argument constructor, with the unit fixed to kilograms.
     */
    public PPBodyFatModel(double weight_kg, int height_cm, String scaleName, PPUserModel user,String deviceMac){
        super(weight_kg,height_cm,scaleName,user,deviceMac,PPUnitType.Unit_KG);
    }

    public PPBodyFatModel(double weight_kg,int height_cm,String scaleName,PPUserModel user,String deviceMac,PPUnitType unitType){
        super(weight_kg, height_cm, scaleName, user, deviceMac, unitType);
    }

    /**
     * No height or unit is passed here; the base constructor gets only weight, scale name, user
     * model and MAC.
     */
    public PPBodyFatModel(double weight_kg,String scaleName,PPUserModel userModel,String deviceMac){
        super(weight_kg, scaleName, userModel, deviceMac);
    }

    /**
     * No user model is passed, only weight, scale name, MAC and unit.
     */
    public PPBodyFatModel(double weight_kg,String scaleName,String deviceMac,PPUnitType unitType){
        super(weight_kg, scaleName, deviceMac, unitType);
    }


    @Override
    public void getBodyfatParameters() {
        //异常处理
        if(impedance < 0){
            // Only a negative impedance takes this early exit, and it sets only BMI. errorType is
            // not touched, so on a new object it stays 0. An impedance of exactly 0 passes this
            // check and goes on to a calculator.
            ppBMI = countLfBmi(getPpWeightKg(),getPpHeightCm());
            return;
        }

        //根据身高cm、体重kg、年龄、性别、运动员类型、阻抗值 算体脂参数
        if (DeviceManager.DeviceList.DeviceListDirectCurrentScale.contains(scaleName)){
            // The height is cut to an int here, so 170.8 cm becomes 170. This constructor takes
            // age before sex and also gets the sportsman value, unlike the a_2 used below.
            a_2 bodyFatObject = new a_2 (getPpWeightKg(),((int)(getPpHeightCm())), getPpAge(), UserUtil.getEnumSex(getPpSex()),getSportsman(), impedance);
            // A nonzero result stops the calculation with only BMI updated. Values stored by an
            // earlier successful call are not cleared.
            errorType = bodyFatObject.a();
            if (errorType != 0){
                // 计算失败时只计算BMI
                    ppBMI = countLfBmi(getPpWeightKg(),getPpHeightCm());
                    return;
            }


            //存放体脂参数

            //蛋白质
            ppProteinPercentage = bodyFatObject.p;

            //理想体重
            ppIdealWeightKg = bodyFatObject.h;

            //BMI
            ppBMI = countLfBmi(getPpWeightKg(),getPpHeightCm());

            //		基础代谢
            ppBMR = bodyFatObject.j;

            //		内脏脂肪等级
            ppVFAL = bodyFatObject.k;

            //骨量
            ppBoneKg = bodyFatObject.l;

            //体脂肪率
            ppBodyfatPercentage = bodyFatObject.m;

            //水分百分比
            ppWaterPercentage = bodyFatObject.n;

            //肌肉含量
            ppMuscleKg = bodyFatObject.o;

            //减脂重量
            ppLoseFatWeightKg = bodyFatObject.q;


            //内脏脂肪百分比
            ppVFPercentage = bodyFatObject.r;

            //骨量百分比
            ppBonePercentage = bodyFatObject.s;

            //身体年龄
            ppBodyAge = bodyFatObject.g;


            //计算标准体重
            setPpBodystandard(countStandWeightKg());
            //计算控制体重
            setPpControlWeightKg(countControlWeightKg());
            //脂肪控制
            setPpFatControlKg(countFatControlKg());
            //肌肉控制
            setPpBodyMuscleControlKg(countBodyMuscleControlKg());
            //健康等级
            setPpBodyHealth(countBodyHealth());
            //脂肪等级
            setPpFatGrade(countFatGrade());
            //健康等级
            setPpBodyHealthGrade(countBodyHealthGrade());

            // This return keeps the other calculator from running for direct-current scale names.
            // In this branch, lose-fat weight, visceral fat percentage, bone percentage and body
            // age come straight from the calculator, while the other branch computes them with
            // count methods.
            return ;

        }

        // For all other scale names, height is passed as returned by getPpHeightCm(), sex comes
        // before age, and there is no sportsman argument.
        com.holtek.libHTBodyfat.a_2 bodyFatObject = new com.holtek.libHTBodyfat.a_2 (getPpWeightKg(),getPpHeightCm(), UserUtil.getEnumSex(getPpSex()), getPpAge(),impedance);

        errorType = bodyFatObject.a();

        if (errorType != 0){
                // 计算失败时只计算BMI
                ppBMI = countLfBmi(getPpWeightKg(),getPpHeightCm());
                return;
        }


        //蛋白质
        ppProteinPercentage = bodyFatObject.o;

        //理想体重
        ppIdealWeightKg = bodyFatObject.g;

        //BMI
        ppBMI = countLfBmi(getPpWeightKg(),getPpHeightCm());


        //基础代谢
        ppBMR = bodyFatObject.i;

        //内脏脂肪等级
        ppVFAL = bodyFatObject.j;

        //骨量
        ppBoneKg = bodyFatObject.k;

        //体脂肪率
        ppBodyfatPercentage = filterBodyfatPercentage(bodyFatObject.l);

        //水分百分比
        ppWaterPercentage = bodyFatObject.m;

        //肌肉含量
        ppMuscleKg = bodyFatObject.n;

        //身体类型
        ppBodyType = bodyFatObject.p;

        //身材分
        ppBodyScore = bodyFatObject.q;

        //肌肉率
        ppMusclePercentage = bodyFatObject.r;

        //体脂肪kg
        ppBodyfatKg = bodyFatObject.s;



        //计算标准体重
        setPpBodystandard(countStandWeightKg());
        //减脂重量
        setPpLoseFatWeightKg(countLoseFatWeightKg());
        //计算控制体重
        setPpControlWeightKg(countControlWeightKg());
        //脂肪控制
        setPpFatControlKg(countFatControlKg());
        //骨量percent
        setPpBonePercentage(countBonePercentage());
        //肌肉控制
        setPpBodyMuscleControlKg(countBodyMuscleControlKg());
        //内脏脂肪百分比
        setPpVFPercentage(countVFPercentage());
        //健康等级
        setPpBodyHealth(countBodyHealth());
        //脂肪等级
        setPpFatGrade(countFatGrade());
        //健康等级
        setPpBodyHealthGrade(countBodyHealthGrade());

        //身体年龄
        int physicAge = getPhysicAge(countLfBmi(ppWeightKg, ppHeightCm), userModel.age);

        // Body age comes from a BMI recomputed from the raw ppWeightKg and ppHeightCm fields and
        // from userModel.age, not from the getters. So userModel must be non-null by this point.
        setPpBodyAge(physicAge);

        return ;

    }


}
