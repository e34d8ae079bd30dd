/*
 * Holds a user's height in cm, age, sex, group number, sportsman flag and maternity mode as public
 * fields. A PPUserModel can only be made through Builder: its chained setters collect the values
 * and build() copies them into the private constructor.
 */
package com.norveto.ppscale.vo;

import java.io.Serializable;

public class PPUserModel implements Serializable{

    //用户身高
    public int userHeight;// in cm

    //用户年龄
    public int age;

    //用户性别
    public PPUserSex sex;

    //用户组
    public int groupNum;

    //运动员
    public int sportsman;


    //妊娠模式 适用与怀孕女性
    public int maternityMode;
    //构造方法
    private PPUserModel(Builder builder) {
        userHeight = builder.userHeight;
        age = builder.age;
        sex = builder.sex;
        groupNum = builder.groupNum;
        sportsman = builder.sportsman;
        maternityMode = builder.maternityMode;

    }

    //PPUserModel 构建类
    public static class Builder {

        /**
         * A builder left untouched yields height 100, age 30, female, and 0 for group, sportsman
         * and maternity mode.
         */
        private int userHeight = 100;
        private int age = 30;
        private PPUserSex sex = PPUserSex.PPUserSexFemal;
        private int groupNum = 0;
        private int sportsman = 0;
        private int maternityMode = 0;

        public Builder() {

        }

        /**
         * Each setter returns the same builder so calls can be chained. No range checks are made,
         * so zero or negative values pass straight through.
         */
        public Builder setHeight(int height) {
            this.userHeight = height;
            return this;
        }

        public Builder setAge(int age) {
            this.age = age;
            return this;
        }

        public Builder setSex(PPUserSex sex) {
            this.sex = sex;
            return this;
        }

        public Builder setGroupNum(int groupNum) {
            this.groupNum = groupNum;
            return this;
        }

        public Builder setSportsman(int sportsman) {
            this.sportsman = sportsman;
            return this;
        }

        public Builder setMaternityMode(int maternityMode) {
            this.maternityMode = maternityMode;
            return this;
        }

        /**
         * Each call makes a new model from the builder's current values. Setter calls made after
         * build() do not change models that were already built.
         */
        public PPUserModel build() {
            return new PPUserModel(this);
        }



    }

}
