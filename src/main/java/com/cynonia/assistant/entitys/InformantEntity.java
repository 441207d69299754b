/*
 * Holds one voice-talent record as plain serializable data. Each private field is written and read
 * only through its matching setter and getter, with no validation or copying. InformantAdapter
 * shows its headerImage and name. Its speakerEmotionCacheVOList holds the per-emotion variants as
 * SpeakerEmotionCacheVOListDTO items, and SpeakerEmotionAdapter lists those items. Because the
 * class implements Serializable, every field value must stay serializable for an instance to go
 * through Java serialization, including the runtime lists and their elements.
 */
package com.cynonia.assistant.entitys;

import java.io.Serializable;
import java.util.List;

/**
 *  播音员
 */
public class InformantEntity implements Serializable {
    /**
     * 序列号
     */
    private static final long serialVersionUID = 2L;

    /**
     * Int fields default to 0 until a setter runs, so an unset flag cannot be told apart from an
     * explicit 0.
     */
    private int acceptAgreement;
    private int age;
    private String apiProtocol;
    private String behavior;
    private String bgColor;
    /**
     * List fields start as null rather than empty, so callers must check for null before
     * iterating.
     */
    private List<String> domainIdSet;
    private int emotion;
    private List<String> emotionSet;
    private String gender;
    private String headerImage;
    private String name;
    private int needProtocol;
    /**
     * Both prices are kept as text exactly as set, and nothing here parses them as numbers.
     */
    private String price;
    private String price48k;
    private int quality;
    /**
     * The string speaker and the numeric speakerId below are set independently, and nothing here
     * keeps them in step.
     */
    private String speaker;
    /**
     * SpeakerEmotionAdapter lists these entries and highlights the one whose speaker equals its
     * key.
     */
    private List<SpeakerEmotionCacheVOListDTO> speakerEmotionCacheVOList;
    private int speakerId;
    private List<String> specificLanguageSet;
    private String tags;

    public int getAcceptAgreement() {
        return acceptAgreement;
    }

    public void setAcceptAgreement(int acceptAgreement) {
        this.acceptAgreement = acceptAgreement;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getApiProtocol() {
        return apiProtocol;
    }

    public void setApiProtocol(String apiProtocol) {
        this.apiProtocol = apiProtocol;
    }

    public String getBehavior() {
        return behavior;
    }

    public void setBehavior(String behavior) {
        this.behavior = behavior;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public List<String> getDomainIdSet() {
        return domainIdSet;
    }

    public void setDomainIdSet(List<String> domainIdSet) {
        this.domainIdSet = domainIdSet;
    }

    public int getEmotion() {
        return emotion;
    }

    public void setEmotion(int emotion) {
        this.emotion = emotion;
    }

    public List<String> getEmotionSet() {
        return emotionSet;
    }

    public void setEmotionSet(List<String> emotionSet) {
        this.emotionSet = emotionSet;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNeedProtocol() {
        return needProtocol;
    }

    public void setNeedProtocol(int needProtocol) {
        this.needProtocol = needProtocol;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice48k() {
        return price48k;
    }

    public void setPrice48k(String price48k) {
        this.price48k = price48k;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public String getSpeaker() {
        return speaker;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference alter this
     * entity.
     */
    public List<SpeakerEmotionCacheVOListDTO> getSpeakerEmotionCacheVOList() {
        return speakerEmotionCacheVOList;
    }

    public void setSpeakerEmotionCacheVOList(List<SpeakerEmotionCacheVOListDTO> speakerEmotionCacheVOList) {
        this.speakerEmotionCacheVOList = speakerEmotionCacheVOList;
    }

    public int getSpeakerId() {
        return speakerId;
    }

    public void setSpeakerId(int speakerId) {
        this.speakerId = speakerId;
    }

    public List<String> getSpecificLanguageSet() {
        return specificLanguageSet;
    }

    public void setSpecificLanguageSet(List<String> specificLanguageSet) {
        this.specificLanguageSet = specificLanguageSet;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
