package com.brabenia.associationassistant.ui.consulting;

/**
 * The reply to a comment or consultation (its content is not read by the app).
 */
public class ConsultingModel {
}
