/*
 * Collects the Fitness Machine Service constants: the service and characteristic UUIDs as strings
 * in Bluetooth base-UUID form, a set of status bytes, and per-field width counts for the machine
 * data records. Everything is a compile-time constant, so callers read the values directly with no
 * setup, ordering or shared state.
 */
package com.ellarix.bluetooth.constant

object FtmsConstant {

    /**
     * Each UUID differs from the others only in its first eight hex digits, which carry a 16-bit
     * assigned number on the common Bluetooth base UUID. Because they are plain strings, they must
     * be converted before they can be compared with platform UUID objects.
     */
    const val Supported_Speed_Range_CHAR="00002ad4-0000-1000-8000-00805f9b34fb"
    const val Supported_Inclination_Range_CHAR="00002ad5-0000-1000-8000-00805f9b34fb"
    const val Step_Climber_DATA_CHAR = "00002acf-0000-1000-8000-00805f9b34fb"
    const val Stair_Climber_DATA_CHAR= "00002ad0-0000-1000-8000-00805f9b34fb"
    const val FTMS_SERVICE_UUID="00001826-0000-1000-8000-00805f9b34fb"
    const val TREADMILL_DATA_CHAR = "00002acd-0000-1000-8000-00805f9b34fb"
    const val Indoor_Bike_DATA_CHAR = "00002ad2-0000-1000-8000-00805f9b34fb"
    const val Rower_DATA_CHAR = "00002ad1-0000-1000-8000-00805f9b34fb"
    const val Cross_Trainer_DATA_CHAR = "00002ace-0000-1000-8000-00805f9b34fb"
    const val FITNESS_MACHINE_CONTROL_POINT_CHAR = "00002ad9-0000-1000-8000-00805f9b34fb"
    const val FITNESS_MACHINE_STATUS_CHAR = "00002ada-0000-1000-8000-00805f9b34fb"
    const val TRAINING_STATUS_CHAR = "00002ad3-0000-1000-8000-00805f9b34fb"
    const val Resistance_Level_Range_CHAR = "00002ad6-0000-1000-8000-00805f9b34fb"
    const val Supported_Power_Range_CHAR = "00002ad8-0000-1000-8000-00805f9b34fb"
    const val Supported_Heart_Rate_Range_CHAR = "00002ad7-0000-1000-8000-00805f9b34fb"

    /**
     * STATUS_END and STATUS_PAUSED hold the same byte 0x0f, so a value matching one also matches
     * the other. In a when expression, the branch listed first wins.
     */
    const val STATUS_END: Byte = 0x0f
    const val STATUS_START: Byte = 0x0e
    const val STATUS_NORMAL: Byte = 0x01
    const val STATUS_RUNNING: Byte = 0x0d
    const val STATUS_PAUSED: Byte = 0x0f

    const val deviceModeCountBit=2
    const val TrainingStatusPresent:Byte=0x01

    const val stepCountBit=3
    const val StepPerMinuteBit=2
    const val StrideCountBit=2
    const val AverageStepRateBit=2
    const val TotalDistanceBit=3
    const val InstantaneousPaceBit=1
    const val AveragePaceBit=1
    const val TotalEnergyBit=2
    const val EnergyPerHourBit=2
    const val EnergyPerMinuteBit=1
    const val HeartRateBit=1
    const val MetabolicEquivalentBit=1
    const val ElapsedTimeBit=2
    const val RemainingTimeBit=2
    const val PositiveElevationGainBit=2
    const val NegativeElevationGainBit=2
    const val InstantaneousSpeedBit=2
    const val AverageSpeedBit=2
    const val InstantaneousCadenceBit=2
    const val AverageCadenceBit=2
    const val CrossResistanceLevelBit=2
    const val InstantaneousPowerBit=2
    const val AveragePowerBit=2
    /**
     * Equals TotalEnergyBit 2 + EnergyPerHourBit 2 + EnergyPerMinuteBit 1 = 5, so it covers the
     * three energy fields together and must follow any change to them.
     */
    const val ExpendedEnergyBit=5
    const val ResistanceLevelBit=1
    /**
     * Equals PositiveElevationGainBit 2 + NegativeElevationGainBit 2 = 4, the width of both
     * elevation fields together.
     */
    const val ElevationGainBit=4
    const val RampAngleSettingBit=2
    const val InclinationBit=2
}
