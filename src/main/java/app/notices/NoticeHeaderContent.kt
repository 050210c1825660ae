package app.notices
