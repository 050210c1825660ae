package app.startup
