/*
 * Computes body composition for one measurement with cs_bias_v236, which takes sex, age, height,
 * weight and impedance, and stores the outputs in PPBodyBaseModel's fields. A nonzero result.a or
 * a non-positive impedance leaves only BMI set. Otherwise the values in result.b are copied in,
 * muscle percentage and body fat kg are worked out from weight, and then the same chain of derived
 * set* calls runs that the base model's other subclass uses.
 */
package com.norveto.ppscale.xhscale.vo;

import chipsea.bias.v236.CSBiasAPI;

import com.norveto.ppscale.business.device.PPUnitType;
import com.norveto.ppscale.util.UserUtil;
import com.norveto.ppscale.vo.PPBodyBaseModel;
import com.norveto.ppscale.vo.PPUserModel;

public class XHBodyFatModel extends PPBodyBaseModel {
    /**
     * The unit is always kilograms for this model.
     */
    public XHBodyFatModel(double weight_kg, int height_cm, String scaleName, PPUserModel user, String deviceMac) {
        super(weight_kg, height_cm, scaleName, user, deviceMac, PPUnitType.Unit_KG);
    }

    /**
     * Height and weight are passed in tenths, truncated by the int cast: 170.5 cm becomes 1705 and
     * 65.57 kg becomes 655.
     */
    @Override
    protected void getBodyfatParameters() {
        //根据身高cm、体重kg、年龄、性别、阻抗值 算体脂参数
        CSBiasAPI.b result = CSBiasAPI.cs_bias_v236(UserUtil.getEnumSex(getPpSex()),
                                    getPpAge(),
                                    (int) (getPpHeightCm() * 10),
                                    (int) (getPpWeightKg() * 10),
                                    impedance);

        // Either condition is enough to reject the input, so impedance ≤ 0 is refused even when
        // result.a is 0. Only BMI is updated, and message is built but not used.
        if (result.a != 0||impedance<=0){
            String message = "输入错误，错误码："+result.a;
            ppBMI = countLfBmi(getPpWeightKg(),getPpHeightCm());
            return;
        }

        CSBiasAPI.a_2 bodyKG = result.b;

        // An exception here is caught and not rethrown. Fields assigned before the failing line
        // keep their new values, and the steps after it are skipped. ppVFAL truncates bodyKG.f
        // toward zero.
        try {
            //存放体脂参数
            //身体年龄
            ppBodyAge = result.b.h ;

            //基础代谢
            ppBMR = bodyKG.g ;
            //BMI
            ppBMI = countLfBmi(getPpWeightKg(),getPpHeightCm());
            //内脏脂肪等级
            ppVFAL = (int)bodyKG.f ;
            //骨量
            ppBoneKg = bodyKG.c;
            //**************指标 *****************
            //脂肪
            ppBodyfatPercentage = bodyKG.a;
            //水
            ppWaterPercentage = bodyKG.d;
            //肌肉
            ppMuscleKg = bodyKG.b;
            //蛋白质水平
            ppProteinPercentage = bodyKG.e;

            ppBodyScore = bodyKG.i;
            // This is a ratio of muscle mass to weight, not multiplied by 100: 50 kg of muscle at
            // 65 kg gives about 0.769.
            ppMusclePercentage =  bodyKG.b/getPpWeightKg();
            // Multiplies bodyKG.a by weight: 0.25 × 60 kg gives 15.
            ppBodyfatKg = bodyKG.a * getPpWeightKg();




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

        }catch (Exception exception){
            String message = "输入错误，错误码："+exception.getLocalizedMessage();
        }









    }
}
