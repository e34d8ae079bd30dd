/*
 * Builds analytics events for a fixed set of predefined event types and hands each one to
 * MultiPlatformBuriedPointUtils.buriedPointEvent, which does the sending. Every method except
 * registeredAccount follows the same path: it takes the event name from PredefinedLogEventEnum,
 * creates a new ArrayList of BuriedPointEventBean, and adds one key and string value pair per
 * field in a fixed order, with each key also taken from the enum. Several methods turn integer
 * codes into fixed label strings with when expressions. Optional arguments are never dropped: an
 * omitted one is sent as an empty string or as "-1". The object holds no state, so the methods can
 * be called in any order.
 */
package com.ellarix.common.utils.buriedpointutils

import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.PredefinedLogEventEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

/**
 *预定义事件埋点
 */
object PredefinedBuriedPointUtils {
    /**
     * Sends only an event name, through the single-argument overload of buriedPointEvent, with no
     * parameter list.
     */
    fun registeredAccount(){
        MultiPlatformBuriedPointUtils.buriedPointEvent(PredefinedLogEventEnum.PURCHASED.value)
    }


    /**
     * Builds six parameters, all required. The Int price is sent as its decimal text, so 299
     * becomes "299". Nothing checks the sign or range of the price.
     */
    fun purchased(purchasePrice:Int,category:String,id:Int,description:String,viewedScreen:String){
        val event= PredefinedLogEventEnum.PURCHASED.value
        // Each call builds its own list, so no parameter from an earlier event can leak into this
        // one.
        val params=ArrayList<BuriedPointEventBean>()
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.PURCHASE_PRICE.value,purchasePrice.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CATEGORY.value,category.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.ID.value,id.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.DESCRIPTION.value,description.toString()))
        // The brand value is a literal, not an argument. browsed and redeemPoints repeat the same
        // literal separately, so changing it here does not change it there.
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.BRAND.value,"SunnyFit"))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.VIEWED_SCREEN.value,viewedScreen.toString()))
        // The list order follows the add calls above. Moving an add changes the order the sender
        // receives, but not which keys are present.
        MultiPlatformBuriedPointUtils.buriedPointEvent(event,params)
    }



    /**
     * Sends category, id, description and the fixed brand literal. The Long id is rendered in
     * decimal, so 42L becomes "42".
     */
    fun browsed(category: String,id: Long,description: String){
        val event= PredefinedLogEventEnum.BROWSED.value
        val params=ArrayList<BuriedPointEventBean>()
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CATEGORY.value,category.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.ID.value,id.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.DESCRIPTION.value,description.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.BRAND.value,"SunnyFit"))
        MultiPlatformBuriedPointUtils.buriedPointEvent(event,params)
    }

    /**
     * All eight arguments are required and have no defaults, so a caller with no value for a field
     * must pass an empty string itself. Every value is sent unchanged apart from the id's
     * Long-to-text conversion.
     */
    fun starredContent(category: String,id: Long,description: String,workoutType:String,equipmentType:String,trainer:String,publishedDate:String,contentType:String){
        val event= PredefinedLogEventEnum.STARRED_CONTENT.value
        val params=ArrayList<BuriedPointEventBean>()
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CATEGORY.value,category.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.ID.value,id.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.DESCRIPTION.value,description.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.WORKOUT_TYPE.value,workoutType.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.EQUIPMENT_TYPE.value,equipmentType.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.TRAINER.value,trainer.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.PUBLISHED_DATE.value,publishedDate.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CONTENT_TYPE.value,contentType.toString()))
        MultiPlatformBuriedPointUtils.buriedPointEvent(event,params)
    }

    /**
     * contentType has no default but comes after several defaulted parameters. A caller that skips
     * those must pass contentType by name. For example, sharedContentOut("c", 5L, "link", "d",
     * contentType = "video") sends "" for workout type, equipment type, trainer, status, published
     * date and destination, and "5" for the id.
     */
    fun sharedContentOut(category: String,id: Long,shareType:String,description: String,
                         workoutType:String="",equipmentType:String="",trainer:String="",status:String="",publishedDate:String="",contentType:String,shareDestination:String=""){
        val event= PredefinedLogEventEnum.SHARED_CONTENT_OUT.value
        val params=ArrayList<BuriedPointEventBean>()
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CATEGORY.value,category.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.ID.value,id.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.SHARE_TYPE.value,shareType.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.DESCRIPTION.value,description.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.WORKOUT_TYPE.value,workoutType.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.EQUIPMENT_TYPE.value,equipmentType.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.TRAINER.value,trainer.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.STATUS.value,status.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.PUBLISHED_DATE.value,publishedDate.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CONTENT_TYPE.value,contentType.toString()))
        // The argument named shareDestination is sent under the SHARED_DESTINATION key.
        // sharedChallengeOut uses the same key.
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.SHARED_DESTINATION.value,shareDestination.toString()))
        MultiPlatformBuriedPointUtils.buriedPointEvent(event,params)
    }

    /**
     * Like sharedContentOut, the required contentType follows defaulted parameters, so callers
     * that omit the optional ones must name it. Omitted optional fields still appear in the list
     * as empty strings.
     */
    fun browsedContent(category: String,id: Long,description: String,workoutType:String="",trainer:String="",status:String="",publishedDate:String="",contentType:String){
        val event= PredefinedLogEventEnum.BROWSED_CONTENT.value
        val params=ArrayList<BuriedPointEventBean>()
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CATEGORY.value,category.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.ID.value,id.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.DESCRIPTION.value,description.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.WORKOUT_TYPE.value,workoutType.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.TRAINER.value,trainer.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.STATUS.value,status.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.PUBLISHED_DATE.value,publishedDate.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CONTENT_TYPE.value,contentType.toString()))
        MultiPlatformBuriedPointUtils.buriedPointEvent(event,params)
    }

    /**
     * percentageWatched is added first and sent as plain decimal text, so 75 becomes "75". Nothing
     * clamps it, so a value below 0 or above 100 is passed on unchanged.
     */
    fun completedContent(percentageWatched:Int,category: String,id: Long,description: String,workoutType:String="",trainer:String="",publishedDate:String="",contentType:String){
        val event= PredefinedLogEventEnum.COMPLETED_CONTENT.value
        val params=ArrayList<BuriedPointEventBean>()
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.PERCENTAGE_WATCHED.value,percentageWatched.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CATEGORY.value,category.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.ID.value,id.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.DESCRIPTION.value,description.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.WORKOUT_TYPE.value,workoutType.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.TRAINER.value,trainer.toString()))

        params.add(BuriedPointEventBean(PredefinedLogEventEnum.PUBLISHED_DATE.value,publishedDate.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CONTENT_TYPE.value,contentType.toString()))
        MultiPlatformBuriedPointUtils.buriedPointEvent(event,params)
    }

    fun search(type: Int, query: String){
        val event= PredefinedLogEventEnum.SEARCH.value
        val params=ArrayList<BuriedPointEventBean>()
        // Maps the integer location code to a label. 1 gives "wtcourse", 2 gives "courses", and
        // any other value, including 0 or a negative number, falls through to "friends".
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.SEARCH_LOCATION.value,when(type){
            1 ->{
                "wtcourse"
            }
            2 ->{
                "courses"
            }
            else ->{
                "friends"
            }
        
        }))
        // The query is sent exactly as given. An empty query still produces the QUERY parameter
        // with an empty value.
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.QUERY.value,query.toString()))
        MultiPlatformBuriedPointUtils.buriedPointEvent(event,params)
    }

    /**
     * Uses the same six-field layout as purchased, including the brand literal, but sends the
     * price under REDEEMED_PRICE and the event name REDEEMED. The Int price is converted to
     * decimal text.
     */
    fun redeemPoints(redeemed_price:Int,category: String,id: Long,description: String,viewedScreen: String){
        val event= PredefinedLogEventEnum.REDEEMED.value
        val params=ArrayList<BuriedPointEventBean>()
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.REDEEMED_PRICE.value,redeemed_price.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CATEGORY.value,category.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.ID.value,id.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.DESCRIPTION.value,description.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.BRAND.value,"SunnyFit"))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.VIEWED_SCREEN.value,viewedScreen.toString()))
        MultiPlatformBuriedPointUtils.buriedPointEvent(event,params)
    }

    /**
     * Only sharedDestinationPostId, category and id are required. Because category and id follow
     * defaulted parameters, skipping postPermission or topics forces those two to be passed by
     * name. For example, sharedContentResultsInapppost(9L, category = "course", id = 3L) sends
     * "9", then "" for permission and topics, "course" and "3".
     */
    fun sharedContentResultsInapppost(sharedDestinationPostId: Long,postPermission: String="",
                     topics: String="",category: String,id: Long,shareType: String="",description: String="",
                     workoutType:String="",equipmentType:String="",trainer:String="",publishedDate:String="",
                     contentType:String=""){
        val event= PredefinedLogEventEnum.SHARED_CONTENT_RESULTS_INAPPPOST.value
        val params=ArrayList<BuriedPointEventBean>()
        // The Long post id is converted to decimal text. The string arguments below are added
        // directly, without toString.
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.SHARED_DESTINATION_POSTID.value,sharedDestinationPostId.toString()))

        params.add(BuriedPointEventBean(PredefinedLogEventEnum.POST_PERMISSION.value,postPermission))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.TOPICS.value,topics))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CATEGORY.value,category))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.ID.value,id.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.SHARE_TYPE.value,shareType))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.DESCRIPTION.value,description))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.WORKOUT_TYPE.value,workoutType))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.EQUIPMENT_TYPE.value,equipmentType))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.TRAINER.value,trainer))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.PUBLISHED_DATE.value,publishedDate))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CONTENT_TYPE.value,contentType))
        MultiPlatformBuriedPointUtils.buriedPointEvent(event,params)
    }

    /**
     * Unlike most methods here, category is an Int code rather than a string. The when expression
     * below turns it into the label that is sent.
     */
    fun clickedContent(category:Int,id: Long,description: String,workoutType:String="",trainer:String="",status:String="",publishedDate:String="",contentType:String,viewedScreen: String){
        val event= PredefinedLogEventEnum.CLICKED_CONTENT.value
        val params=ArrayList<BuriedPointEventBean>()


        // Maps 1 to "course", 2 to "wtcourse", and any other code, such as 3 or -1, to "program".
        // This numbering differs from search, where 1 means "wtcourse", so codes cannot be shared
        // between the two methods.
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CATEGORY.value,when(category){
            1 ->{
                "course"
            }
            2 ->{
                "wtcourse"
            }
            else ->{
                "program"
            }
        }))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.ID.value,id.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.DESCRIPTION.value,description))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.WORKOUT_TYPE.value,workoutType))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.TRAINER.value,trainer))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.STATUS.value,status))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.PUBLISHED_DATE.value,publishedDate))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CONTENT_TYPE.value,contentType))
        // viewedScreen is the last parameter and has no default, so any call that skips defaulted
        // fields must name it as well as contentType.
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.VIEWED_SCREEN.value,viewedScreen.toString()))
        MultiPlatformBuriedPointUtils.buriedPointEvent(event,params)
    }

    /**
     * Sends two parameters: a destination label derived from an Int and the viewed screen string.
     */
    fun inviteGeneralOut(inviteDestination:Int,viewedScreen: String){
        val event= PredefinedLogEventEnum.INVITE_GENERAL_OUT.value
        val params=ArrayList<BuriedPointEventBean>()

        // Maps 1 to "contact list". Every other value, including 0 and negative codes, becomes
        // "other".
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.INVITE_DESTINATION.value,when(inviteDestination){
            1 ->{
                "contact list"
            }
            else ->{
                "other"
            }
        }))

        params.add(BuriedPointEventBean(PredefinedLogEventEnum.VIEWED_SCREEN.value,viewedScreen))
        MultiPlatformBuriedPointUtils.buriedPointEvent(event,params)
    }

    /**
     * Only inviteFriendUserid and id are required. category defaults to -1, which the when below
     * maps to an empty label, so omitting it still sends the CATEGORY key with "".
     */
    fun inviteGeneralInappfriend(inviteFriendUserid: Long, category:Int=-1, id: Long, description: String="",workoutType:String="",equipmentType:String="",trainer:String="",publishedDate:String="",contentType:String=""){
        val event= PredefinedLogEventEnum.INVITE_GENERAL_INAPPFRIEND.value
        val params=ArrayList<BuriedPointEventBean>()

        params.add(BuriedPointEventBean(PredefinedLogEventEnum.INVITE_FRIEND_USERID.value,inviteFriendUserid.toString()))
        
        // Maps 1 to "course" and 2 to "wtcourse". Any other code, including the default -1, yields
        // "", not a third label.
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CATEGORY.value,when(category){
            1 ->{
                "course"
            }
            2 ->{
                "wtcourse"
            }
            else ->{
                ""
            }
        }))


        params.add(BuriedPointEventBean(PredefinedLogEventEnum.ID.value,id.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.DESCRIPTION.value,description))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.WORKOUT_TYPE.value,workoutType))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.EQUIPMENT_TYPE.value,equipmentType))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.TRAINER.value,trainer))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.PUBLISHED_DATE.value,publishedDate))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CONTENT_TYPE.value,contentType))

        MultiPlatformBuriedPointUtils.buriedPointEvent(event,params)
    }

    /**
     * Every argument has a default, so publishPost() with no arguments still sends all three keys
     * with empty values. postId is already a String, so toString returns the same text.
     */
    fun publishPost(postPermission:String="",postId:String="",topics:String=""){
        val event= PredefinedLogEventEnum.PUBLISH_POST.value
        val params=ArrayList<BuriedPointEventBean>()

        params.add(BuriedPointEventBean(PredefinedLogEventEnum.POST_PERMISSION.value,postPermission))

        params.add(BuriedPointEventBean(PredefinedLogEventEnum.POST_ID.value,postId.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.TOPICS.value,topics))
        MultiPlatformBuriedPointUtils.buriedPointEvent(event,params)
    }

    /**
     * The challenge dates are passed through as the caller formatted them. Only id and
     * challengeTeamsize are converted, so a team size of 4 becomes "4". equipmentType is the only
     * optional field, and to omit it the later arguments must be named.
     */
    fun clickedChallenge(id: Long, description: String,equipmentType:String="",challengeStartDate:String,challengeEndDate:String,challengeTeamsize:Int,viewedScreen: String){
        val event= PredefinedLogEventEnum.CLICKED_CHALLENGE.value
        val params=ArrayList<BuriedPointEventBean>()

        params.add(BuriedPointEventBean(PredefinedLogEventEnum.ID.value,id.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.DESCRIPTION.value,description))

        params.add(BuriedPointEventBean(PredefinedLogEventEnum.EQUIPMENT_TYPE.value,equipmentType))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CHALLENGE_START_DATE.value,challengeStartDate))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CHALLENGE_END_DATE.value,challengeEndDate))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CHALLENGE_TEAMSIZE.value,challengeTeamsize.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.VIEWED_SCREEN.value,viewedScreen))
        MultiPlatformBuriedPointUtils.buriedPointEvent(event,params)
    }

    /**
     * Only the destination string is required. id and challengeTeamsize default to -1 and are then
     * sent as the text "-1", so a receiver sees "-1" rather than a missing key when the caller
     * leaves them out.
     */
    fun inviteChallengeOut(inviteChallengeDestination:String,inviteChallengeFriend:String="",id: Long=-1,description: String="",equipmentType:String="",challengeStartDate:String="",challengeEndDate:String="",challengeTeamsize:Int=-1){
        val event= PredefinedLogEventEnum.INVITE_CHALLENGE_OUT.value
        val params=ArrayList<BuriedPointEventBean>()

        params.add(BuriedPointEventBean(PredefinedLogEventEnum.INVITE_CHALLENGE_DESTINATION.value,inviteChallengeDestination))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.INVITE_CHALLENGE_FRIEND.value,inviteChallengeFriend))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.ID.value,id.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.DESCRIPTION.value,description))

        params.add(BuriedPointEventBean(PredefinedLogEventEnum.EQUIPMENT_TYPE.value,equipmentType))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CHALLENGE_START_DATE.value,challengeStartDate))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CHALLENGE_END_DATE.value,challengeEndDate))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CHALLENGE_TEAMSIZE.value,challengeTeamsize.toString()))
      
        MultiPlatformBuriedPointUtils.buriedPointEvent(event,params)
    }


    /**
     * The invited friend's Long user id is the only required argument and is sent first. The
     * remaining challenge fields mirror inviteChallengeOut, with the same -1 and empty defaults.
     */
    fun inviteChallengeInappfriend(inviteChallengeFriendUserid:Long,id: Long=-1,description: String="",equipmentType:String="",challengeStartDate:String="",challengeEndDate:String="",challengeTeamsize:Int=-1){
        val event= PredefinedLogEventEnum.INVITE_CHALLENGE_INAPPFRIEND.value
        val params=ArrayList<BuriedPointEventBean>()

        params.add(BuriedPointEventBean(PredefinedLogEventEnum.INVITE_CHALLENGE_FRIEND_USERID.value,inviteChallengeFriendUserid.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.ID.value,id.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.DESCRIPTION.value,description))

        params.add(BuriedPointEventBean(PredefinedLogEventEnum.EQUIPMENT_TYPE.value,equipmentType))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CHALLENGE_START_DATE.value,challengeStartDate))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CHALLENGE_END_DATE.value,challengeEndDate))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CHALLENGE_TEAMSIZE.value,challengeTeamsize.toString()))

        MultiPlatformBuriedPointUtils.buriedPointEvent(event,params)
    }



    /**
     * Sends eight parameters with only id required. The share destination is added last under
     * SHARED_DESTINATION, and challengeTeamsize sends "-1" when omitted.
     */
    fun sharedChallengeOut(id: Long,shareType:String="",description: String="",
                         equipmentType:String="",challengeStartDate:String="",challengeEndDate:String="",challengeTeamsize:Int=-1,sharedDestination:String=""){
        val event= PredefinedLogEventEnum.SHARED_CHALLENGE_OUT.value
        val params=ArrayList<BuriedPointEventBean>()

        params.add(BuriedPointEventBean(PredefinedLogEventEnum.ID.value,id.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.SHARE_TYPE.value,shareType.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.DESCRIPTION.value,description))

        params.add(BuriedPointEventBean(PredefinedLogEventEnum.EQUIPMENT_TYPE.value,equipmentType))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CHALLENGE_START_DATE.value,challengeStartDate))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CHALLENGE_END_DATE.value,challengeEndDate))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CHALLENGE_TEAMSIZE.value,challengeTeamsize.toString()))

        params.add(BuriedPointEventBean(PredefinedLogEventEnum.SHARED_DESTINATION.value,sharedDestination))
        MultiPlatformBuriedPointUtils.buriedPointEvent(event,params)
    }


    /**
     * Extends the sharedChallengeOut layout with post fields in place of the share destination.
     * sharedDestinationPostId defaults to -1 and is sent as "-1", and postPermission and topics
     * default to empty strings.
     */
    fun sharedChallengeInapppost(id: Long,shareType:String="",description: String="",
                           equipmentType:String="",challengeStartDate:String="",challengeEndDate:String="",challengeTeamsize:Int=-1,sharedDestinationPostId:Long=-1,postPermission: String="",topics: String=""){
        val event= PredefinedLogEventEnum.SHARED_CHALLENGE_INAPPPOST.value
        val params=ArrayList<BuriedPointEventBean>()

        params.add(BuriedPointEventBean(PredefinedLogEventEnum.ID.value,id.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.SHARE_TYPE.value,shareType.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.DESCRIPTION.value,description))

        params.add(BuriedPointEventBean(PredefinedLogEventEnum.EQUIPMENT_TYPE.value,equipmentType))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CHALLENGE_START_DATE.value,challengeStartDate))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CHALLENGE_END_DATE.value,challengeEndDate))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CHALLENGE_TEAMSIZE.value,challengeTeamsize.toString()))

        params.add(BuriedPointEventBean(PredefinedLogEventEnum.SHARED_DESTINATION_POSTID.value,sharedDestinationPostId.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.POST_PERMISSION.value,postPermission))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.TOPICS.value,topics))

        MultiPlatformBuriedPointUtils.buriedPointEvent(event,params)
    }



    /**
     * Sends the six core challenge fields, id, description, equipment type, start and end dates,
     * and team size, with no share, post or invite data. Omitted values become "" or "-1".
     */
    fun completedChallenge(id: Long,description: String="",
                             equipmentType:String="",challengeStartDate:String="",challengeEndDate:String="",challengeTeamsize:Int=-1){
        val event= PredefinedLogEventEnum.COMPLETED_CHALLENGE.value
        val params=ArrayList<BuriedPointEventBean>()

        params.add(BuriedPointEventBean(PredefinedLogEventEnum.ID.value,id.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.DESCRIPTION.value,description))

        params.add(BuriedPointEventBean(PredefinedLogEventEnum.EQUIPMENT_TYPE.value,equipmentType))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CHALLENGE_START_DATE.value,challengeStartDate))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CHALLENGE_END_DATE.value,challengeEndDate))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CHALLENGE_TEAMSIZE.value,challengeTeamsize.toString()))
        MultiPlatformBuriedPointUtils.buriedPointEvent(event,params)
    }
    
    
    /**
     * The two Int codes are required but follow the defaulted equipmentType. A caller that leaves
     * equipmentType out must pass them by name, for example sharedFreegoalresults(freegoalMode =
     * 1, freegoalLocation = 2).
     */
    fun sharedFreegoalresults(equipmentType:String="",
                            freegoalMode:Int,freegoalLocation:Int){
        val event= PredefinedLogEventEnum.SHARED_FREEGOALRESULTS.value
        val params=ArrayList<BuriedPointEventBean>()
        
        
        
        
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.EQUIPMENT_TYPE.value,equipmentType))
        
        // Mode 1 becomes "free" and every other value becomes "goal". Location 1 becomes "indoor"
        // and every other value becomes "outdoor". So the pair (1, 2) is sent as "free" and
        // "outdoor".
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.FREEGOAL_MODE.value,when(freegoalMode){
            1 ->{
                "free"
            }
            else ->{
                "goal"
            }
        }))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.FREEGOAL_LOCATION.value,when(freegoalLocation){
            1 ->{
                "indoor"
            }
            else ->{
                "outdoor"
            }
        }))
        MultiPlatformBuriedPointUtils.buriedPointEvent(event,params)
    }


    /**
     * Shares the mode and location mapping of sharedFreegoalresults and adds three goal fields.
     * The goal metric and done values are strings passed through unchanged.
     */
    fun completedFreegoal(equipmentType:String="",
                          freegoalMode:Int,freegoalLocation:Int,
                          goalTargetMetric:String,goalTargetNumber:Double,
                          goalTargetDone:String){
        val event= PredefinedLogEventEnum.COMPLETED_FREEGOAL.value
        val params=ArrayList<BuriedPointEventBean>()




        params.add(BuriedPointEventBean(PredefinedLogEventEnum.EQUIPMENT_TYPE.value,equipmentType))

        // The same mapping as the mode code in sharedFreegoalresults: only 1 yields "free".
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.FREEGOAL_MODE.value,when(freegoalMode){
            1 ->{
                "free"
            }
            else ->{
                "goal"
            }
        }))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.FREEGOAL_LOCATION.value,when(freegoalLocation){
            1 ->{
                "indoor"
            }
            else ->{
                "outdoor"
            }
        }))


        params.add(BuriedPointEventBean(PredefinedLogEventEnum.GOAL_TARGET_METRIC.value,goalTargetMetric))
        // Double.toString always keeps a decimal part, so 5.0 is sent as "5.0" and 2.5 as "2.5".
        // Values of ten million or more switch to exponent form, so 1.0E7 is sent instead of
        // "10000000".
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.GOAL_TARGET_NUMBER.value,goalTargetNumber.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.GOAL_TARGET_DONE.value,goalTargetDone))
        MultiPlatformBuriedPointUtils.buriedPointEvent(event,params)
    }


    /**
     * Only category is required. The scheduled date and time are plain strings added last and are
     * sent without parsing, so their format is whatever the caller supplies.
     */
    fun scheduledContent(category: String,id: Long=-1,description: String="",workoutType:String="",trainer:String="",
                         status:String="",publishedDate:String="",contentType:String="",scheduledContentDate:String="",scheduledContentTime:String=""){
        val event= PredefinedLogEventEnum.SCHEDULED_CONTENT.value
        val params=ArrayList<BuriedPointEventBean>()
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CATEGORY.value,category))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.ID.value,id.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.DESCRIPTION.value,description))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.WORKOUT_TYPE.value,workoutType))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.TRAINER.value,trainer))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.STATUS.value,status))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.PUBLISHED_DATE.value,publishedDate))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CONTENT_TYPE.value,contentType))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.SCHEDULED_CONTENT_DATE.value,scheduledContentDate))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.SCHEDULED_CONTENT_TIME.value,scheduledContentTime))
        MultiPlatformBuriedPointUtils.buriedPointEvent(event,params)
    }

    /**
     * sharedPostDd is the only required argument and is sent as decimal text under SHARED_POST_ID.
     * topics and the destination default to empty strings.
     */
    fun sharedSocialPost(sharedPostDd: Long,topics:String="",sharedPostDestination:String=""){
        val event= PredefinedLogEventEnum.SHARED_SOCIAL_POST.value
        val params=ArrayList<BuriedPointEventBean>()
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.SHARED_POST_ID.value,sharedPostDd.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.TOPICS.value,topics))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.SHARED_POST_DESTINATION.value,sharedPostDestination.toString()))
        MultiPlatformBuriedPointUtils.buriedPointEvent(event,params)
    }

    /**
     * Sends seven parameters with only category required. The cast date, start date and end date
     * are independent strings, and none is checked against another.
     */
    fun castTv(category: String,id: Long=-1,description: String="",castDate:String="",viewedScreen:String="",castStartDate:String="",castEndDate:String=""){
        val event= PredefinedLogEventEnum.CAST_TV.value
        val params=ArrayList<BuriedPointEventBean>()
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CATEGORY.value,category))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.ID.value,id.toString()))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.DESCRIPTION.value,description))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CAST_DATE.value,castDate))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.VIEWED_SCREEN.value,viewedScreen))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CAST_START_DATE.value,castStartDate))
        params.add(BuriedPointEventBean(PredefinedLogEventEnum.CAST_END_DATE.value,castEndDate))
        MultiPlatformBuriedPointUtils.buriedPointEvent(event,params)
    }

}
